/*
 * Loads freight from "/mt/freight/" using the caller's params and header. When a response is
 * present, it becomes one Message whose state is SUCCESS with a parsed GetFreight, or ERROR. That
 * outcome is placed between a LOADING message and a FINISH message.
 */
package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.GetFreight

internal suspend fun ThirdViewModel.mtFreightLoad(messageLiveData: MessageLiveData, params: HashMap<String, Any?>, header: HashMap<String, Any?>){
    try {
        messageLiveData.value = Message(
            ViewModelState.LOADING,
            message = "网络请求中。。。"
        )
        val request = launchAsync {
            httpGet(
                url = "/mt/freight/",
                header = header,
                params = params
            )
        }
        request.await()?.let {
            val response = it as IResponse
            // The message starts as NONE and is switched to SUCCESS or ERROR below before it is
            // posted, so NONE itself is never published.
            val message = Message(
                ViewModelState.NONE,
                pageEntity = response.pageEntity
            )
            message.message = response.msg
            message.code = response.code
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
        // This runs after success, error or exception alike, so FINISH is always the final value
        // observers receive.
        messageLiveData.value =
            Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
