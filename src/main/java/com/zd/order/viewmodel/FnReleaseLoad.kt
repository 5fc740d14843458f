/*
 * Sends the release request to "/order/fn/release/" and publishes its progress on the supplied
 * MessageLiveData in order: LOADING, then at most one SUCCESS or ERROR outcome, then FINISH from
 * the finally block. The success payload is parsed as a plain String rather than a bean.
 */
package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

internal suspend fun ThirdViewModel.fnReleaseLoad(messageLiveData: MessageLiveData, params: HashMap<String, Any?>, header: HashMap<String, Any?>){
    try {
        messageLiveData.value = Message(
            ViewModelState.LOADING,
            message = "网络请求中。。。"
        )
        val request = launchAsync {
            httpGet(
                url = "/order/fn/release/",
                header = header,
                params = params
            )
        }
        // A null await result skips the outcome entirely, leaving only LOADING and FINISH.
        request.await()?.let {
            val response = it as IResponse
            val message = Message(
                ViewModelState.NONE,
                pageEntity = response.pageEntity
            )
            message.message = response.msg
            message.code = response.code
            if (response.isSuccess) {
                message.state = ViewModelState.SUCCESS
                message.data = response.parseObject(String::class.java)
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
