package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Posts the order-ensure request and reports progress through message: LOADING first, then the
 * result or ERROR, and FINISH last in every case.
 */
suspend fun OrderViewModel.orderEnsureLoad(
    message: MessageLiveData,
    params: HashMap<*, *>,
    header: HashMap<*, *>
) {
    try {
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
        launchAsync {
            this.httpPost<IResponse>(
                "https://shop.example/order/ensure/release/",
                header,
                params
            )
        }.await()?.let { res ->
            Message(ViewModelState.NONE).apply {
                this.message = res.msg
                this.code = res.code
                // On success data is cleared, since this call yields no payload.
                if (res.isSuccess) {
                    state = ViewModelState.SUCCESS
                    data = null
                } else {
                    state = ViewModelState.ERROR
                }
            }
        }?.also { mess ->
            message.value = mess
        }
    } catch (e: Exception) {
        // Any exception, including a failed request, becomes an ERROR message carrying the
        // exception text.
        e.printStackTrace()
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        // Runs after success, error or exception, so observers can always end the loading state.
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
