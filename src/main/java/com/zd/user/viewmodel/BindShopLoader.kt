package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.BindShop
import java.util.HashMap

/**
 * Same state sequence as the printer list loader, but sends params with the request and parses a
 * list of BindShop.
 */
class BindShopLoader (
    private val message: MessageLiveData,
    private val model: PrinterViewModel,
    private val params: HashMap<String, String>,
    private val header: HashMap<String, String>,
) {

    /**
     * FINISH is always posted last through finally, after SUCCESS, ERROR or the caught exception.
     */
    suspend fun load() {
        try {
            try {
                message.value = Message(
                    state = ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                launchAsync {
                    model.httpGet(
                        url = "https://user.api.example/printer/get/bind/shop/",
                        header = header,
                        params = params
                    )
                }.await()?.also {
                    val msg = Message(ViewModelState.NONE)
                    msg.message = it.msg
                    msg.code = it.code
                    if (it.isSuccess) {
                        msg.state = ViewModelState.SUCCESS
                        // A literal "null" body or no body gives null data; unlike the printer
                        // list, a null parse result is not replaced by an empty list.
                        msg.data = if (it.response != "null") it.response?.let { json -> MoshiUtils.moshiBuild.adapter<List<BindShop>>(object : TypeToken<List<BindShop>>(){}.type).fromJson(json) } else null
                    } else {
                        msg.state = ViewModelState.ERROR
                    }
                    message.value = msg
                }
            } catch (e: Exception) {
                e.printStackTrace()
                message.value = Message(
                    state = ViewModelState.ERROR,
                    message = e.message
                )
            }
        } finally {
            message.value = Message(
                state = ViewModelState.FINISH,
                message = "网络请求完成"
            )
        }
    }

}
