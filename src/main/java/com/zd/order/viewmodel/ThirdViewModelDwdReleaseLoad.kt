/*
 * Calls the DWD release path with a GET, awaits it through launchAsync, and posts to the given
 * live data: loading, then a success or error message, then finish. A successful body is read as a
 * String, and the response message and code are copied in both outcomes.
 */
package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Requests the DWD release endpoint and posts loading, result and finish states to [liveData].
 */
suspend fun ThirdViewModel.dwdRelease(
    liveData: MessageLiveData,
    params: HashMap<String, Any?>,
    header: HashMap<String, String>
) {
    try {
        liveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
        launchAsync {
            httpGet(url = "/order/dwd/release/", header = header, params = params)
        }.await()?.let { result ->
            val response = result as IResponse
            Message(state = ViewModelState.NONE, pagingEntity = response.getPageEntity()).apply {
                this.message = response.getMsg()
                this.code = response.getCode()
                if (response.isSuccess) {
                    this.state = ViewModelState.SUCCESS
                    this.data = response.parseObject(String::class.java)
                } else {
                    this.state = ViewModelState.ERROR
                }
            }.let { msg -> liveData.value = msg }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        liveData.value = Message(state = ViewModelState.ERROR, message = e.message)
    } finally {
        // Sits in finally, so FINISH follows the result or error message. It also follows a null
        // result, where no result message is posted.
        liveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}
