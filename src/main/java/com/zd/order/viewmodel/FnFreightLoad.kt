/*
 * Fetches freight data from "/fn/freight/" and reports each stage through the given
 * MessageLiveData. It posts a LOADING message first, then a SUCCESS or ERROR message built from
 * the response, and a FINISH message last. Observers see FINISH after the outcome on every path,
 * including thrown exceptions.
 */
package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.GetFreight

internal suspend fun ThirdViewModel.fnFreightLoad(messageLiveData: MessageLiveData, params: HashMap<String, Any?>, header: HashMap<String, Any?>){
    try {
        messageLiveData.value = Message(
            ViewModelState.LOADING,
            message = "网络请求中。。。"
        )
        val request = launchAsync {
            httpGet(
                url = "/fn/freight/",
                header = header,
                params = params
            )
        }
        // If the awaited result is null, no outcome message is posted, so observers get only
        // LOADING followed by FINISH.
        request.await()?.let {
            // A result that is not an IResponse throws here, and the catch block reports it as
            // ERROR.
            val response = it as IResponse
            val message = Message(
                ViewModelState.NONE,
                pageEntity = response.pageEntity
            )
            message.message = response.msg
            message.code = response.code
            // On failure the data stays unset, but msg and code still carry the server's
            // explanation.
            if (response.isSuccess) {
                message.state = ViewModelState.SUCCESS
                message.data = response.parseObject(GetFreight::class.java)
            } else {
                message.state = ViewModelState.ERROR
            }
            messageLiveData.value = message
        }
    } catch (tr: Exception) {
        tr.printStackTrace()
        messageLiveData.value =
            Message(ViewModelState.ERROR,message = tr.message)
    } finally {
        messageLiveData.value =
            Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
