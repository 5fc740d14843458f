package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Posts LOADING, then at most one SUCCESS or ERROR, then always FINISH to liveData; a null
 * response posts no result, only LOADING and FINISH.
 */
suspend fun OrderViewModel.daDaRedRelease(
    liveData: MessageLiveData, // 结果消息
    params: HashMap<*, *>, //请求参数
    header: HashMap<*, *>, //请求header
) {
    try {
        liveData.value = Message(ViewModelState.LOADING, msg = "网络请求中。。。")
        val result: Response? = launchAsync {
            httpGet(
                url = "https://order.example/order/dada2/release/",
                header = header,
                param = params
            )
        }.await()
        result?.let {
            // Throws ClassCastException if the response is not an IResponse; the catch turns that
            // into an ERROR message.
            val response = it as IResponse
            Message(ViewModelState.NONE).apply {
                message = response.msg
                code = response.code
                if (response.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // Success carries no payload, so observers should read only state, code and
                    // message.
                    data = null
                } else
                    state = ViewModelState.ERROR
            }
        }?.let { liveData.value = it }
    } catch (e: Exception) {
        e.printStackTrace()
        liveData.value = Message(ViewModelState.ERROR, msg = e.message)
    } finally {
        // Runs after success, error or exception, so observers can always clear the loading state
        // here.
        liveData.value = Message(ViewModelState.FINISH, msg = "网络请求完成")
    }
}
