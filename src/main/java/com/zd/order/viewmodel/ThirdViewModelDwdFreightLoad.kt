/*
 * Fetches freight data with a GET to the DWD freight path and posts each stage to the given live
 * data: loading, then a result message, then finish. Unlike the two release calls, a successful
 * body is parsed into GetFreight rather than a String.
 */
package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.GetFreight

/**
 * Requests the DWD freight endpoint and posts loading, result and finish states to [liveData].
 */
suspend fun ThirdViewModel.dwd(
    liveData: MessageLiveData,
    params: HashMap<String, Any?>,
    header: HashMap<String, String>
) {
    try {
        liveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
        launchAsync {
            httpGet(url = "/dwd/freight/", header = header, params = params)
        }.await()?.let { result ->
            val response = result as IResponse
            Message(state = ViewModelState.NONE, pagingEntity = response.getPageEntity()).apply {
            this.message = response.getMsg()
            this.code = response.getCode()
            if (response.isSuccess) {
                this.state = ViewModelState.SUCCESS
                this.data = response.parseObject(GetFreight::class.java)
            } else {
                this.state = ViewModelState.ERROR
            }
        }.let { msg ->
            liveData.value = msg
        } }
    } catch (e: Exception) {
        // Catches failures from the request, from the cast to IResponse and from parsing. It then
        // posts ERROR carrying the exception text, and the finally block still posts FINISH after
        // it.
        e.printStackTrace()
        liveData.value = Message(state = ViewModelState.ERROR, message = e.message)
    } finally {
        liveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}
