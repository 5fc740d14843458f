package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Emits LOADING, then at most one SUCCESS or ERROR, and always ends with FINISH from the finally
 * block, so observers can clear a spinner on FINISH alone.
 */
suspend fun OtherViewModel.receipt(messageLiveData: MessageLiveData, params: HashMap<String, String>? = null, header: HashMap<String, String>? = null) {
    try {
        messageLiveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
        val response: Response? = launchAsync { httpGet(url = "https://user.example/printer/afresh/order/", requestHeads = header, raw = params) }.await()
        (response as IResponse?)?.let {
            val message = Message(state = ViewModelState.NONE)
            message.message = it.msg
            message.code = it.code
            if (it.isSuccess) {
                message.state = ViewModelState.SUCCESS
                // This call yields no payload; success carries just msg and code.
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
