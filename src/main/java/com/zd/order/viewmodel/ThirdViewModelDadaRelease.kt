/*
 * Sends a GET to the Dada release path and reports to the given live data in order: a loading
 * message, then a success or error message built from the response, then a finish message. The
 * call runs through launchAsync and is awaited, so the caller suspends until the response arrives.
 */
package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Requests the Dada release endpoint and posts loading, result and finish states to [liveData].
 */
suspend fun ThirdViewModel.dadaRelease(
    liveData: MessageLiveData,
    params: HashMap<String, Any?>,
    header: HashMap<String, String>
) {
    try {
        liveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
        launchAsync {
            httpGet(url = "/order/dada/release/", header = header, params = params)
        }.await()?.let { result ->
            val response = result as IResponse
            // The NONE state is replaced below. If the awaited result is null, this block is
            // skipped and observers see only the loading and finish messages.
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
        liveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}
