package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Same LOADING, result, FINISH sequence as the other OtherViewModel calls; observers get FINISH
 * even after a failure.
 */
suspend fun OtherViewModel.setYuSendOrder(messageLiveData: MessageLiveData, params: HashMap<String, String>? = null, header: HashMap<String, String>? = null) {
    try {
        messageLiveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
        val response: Response? = launchAsync { httpGet(url = "https://user.example/shop/deliver/auto/set/", requestHeads = header, raw = params) }.await()
        (response as IResponse?)?.let {
            val message = Message(state = ViewModelState.NONE)
            message.message = it.msg
            message.code = it.code
            if (it.isSuccess) {
                message.state = ViewModelState.SUCCESS
                // Success carries no data, only the server msg and code.
                message.data = null
            } else {
                message.state = ViewModelState.ERROR
            }
            messageLiveData.value = message
        }
    } catch (e: Exception) {
        e.printStackTrace()
        messageLiveData.value = Message(state = ViewModelState.ERROR, message = e.message)
    } finally {
        messageLiveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}
