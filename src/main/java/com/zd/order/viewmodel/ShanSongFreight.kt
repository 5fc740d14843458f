package com.zd.order.viewmodel

import com.liang.http.httpPost
import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.LigBean

import java.util.HashMap

/**
 * Same message sequence as the order search: LOADING, outcome, then FINISH from finally.
 */
suspend fun OrderViewModel.shanSongFreight(message: MessageLiveData, params: HashMap<String, Any>, header: HashMap<String, Any>) {
    try {
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
        (launchAsync { httpPost(url = "https://freight.service.example/ss/freight/", headers = header, params = params) }.await() as Response?)?.let { it as IResponse }?.run {
            val msg = Message(
                ViewModelState.NONE,
                message = msg,
                code = code
            )
            if (isSuccess) {
                msg.state = ViewModelState.SUCCESS
                // The server may send the literal text "null" instead of a body
                msg.data = if ("null" != response) {
                    response?.run {
                        // Unlike the order search, a body that parses to nothing leaves data null;
                        // there is no default object.
                        MoshiUtils.moshiBuild.adapter<LigBean>(object : TypeToken<LigBean>() {}.type).fromJson(this)
                    }
                } else {
                    null
                }
            } else {
                msg.state = ViewModelState.ERROR
            }
            msg
        }?.let { message.value = it }
    } catch (e: Exception) {
        // Parse failures from the adapter land here as an ERROR message.
        e.printStackTrace()
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
