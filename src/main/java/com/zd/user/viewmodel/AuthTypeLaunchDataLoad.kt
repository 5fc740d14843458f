package com.zd.user.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState.ERROR
import com.zd.common.ViewModelState.FINISH
import com.zd.common.ViewModelState.LOADING
import com.zd.common.ViewModelState.NONE
import com.zd.common.ViewModelState.SUCCESS
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.ShopTypeBean
import java.lang.reflect.ParameterizedType
import java.util.ArrayList
import java.util.HashMap

/**
 *
 * 协程异步获取网络数据
 *
 */
suspend fun authTypeLaunchDataLoad(
    message: MessageLiveData,
    model: ShopViewModel,
    header: HashMap<String, String>
) {
    try {
        message.value = Message(LOADING, message = "网络请求中。。。")
        val async = launchAsync {
            model.httpGet<Nothing>(url = "https://user.example/auth/get/type/", header = header)
        }
        val await: Response? = async.await()
        await?.run {
            val iResponse: IResponse = this as IResponse
            message.value = Message(NONE).apply {
                this.message = iResponse.msg
                code = iResponse.code
                if (iResponse.isSuccess) {
                    state = SUCCESS
                    // Stays null when the body is absent or is the literal "null"; observers must
                    // handle null data on SUCCESS.
                    var list: List<ShopTypeBean>? = null
                    // A literal "null" body carries no list
                    if (iResponse.response != "null") {
                        iResponse.response?.let { json ->
                            val type: ParameterizedType =
                                Types.newParameterizedType(List::class.java, ShopTypeBean::class.java)
                            // A parse that yields null becomes an empty list, so a present body
                            // never gives null data.
                            list = MoshiUtils.fromJson<List<ShopTypeBean>>(json, type) ?: ArrayList()
                        }
                    }
                    data = list
                } else {
                    state = ERROR
                }
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        // Exceptions from the request, the cast or Moshi parsing all land here as ERROR with the
        // exception text.
        message.value = Message(ERROR, message = e.message)
    } finally {
        // Runs after success, error or exception, so FINISH always follows the other messages.
        message.value = Message(FINISH, message = "网络请求完成")
    }
}
