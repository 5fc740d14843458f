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
 * response posts no result.
 */
suspend fun OrderViewModel.daDaRelease(
    liveData: MessageLiveData, // 结果消息
    params: HashMap<*, *>, //请求参数
    header: HashMap<*, *>, //请求header
) {
    try {
        liveData.value = Message(ViewModelState.LOADING, msg = "网络请求中。。。")
        val result: Response? = launchAsync {
            httpGet(
                url = "https://order.example/order/dada/release/",
                header = header,
                param = params
            )
        }.await()
        result?.let {
            // A non-IResponse result throws here and the catch reports it as ERROR.
            val response = it as IResponse
            Message(ViewModelState.NONE).apply {
                message = response.msg
                code = response.code
                if (response.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // Success carries no payload; only state, code and message are meaningful.
                    data = null
                } else
                    state = ViewModelState.ERROR
            }
        }?.let { liveData.value = it }
    } catch (e: Exception) {
        e.printStackTrace()
        liveData.value = Message(ViewModelState.ERROR, msg = e.message)
    } finally {
        // Always posted last, even after an exception, so observers can end the loading state.
        liveData.value = Message(ViewModelState.FINISH, msg = "网络请求完成")
    }
}
