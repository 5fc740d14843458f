package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Posts one state sequence per load(): LOADING, then a result or ERROR, then FINISH.
 */
internal class KuaiFuWuReleaseRequest(
    private val message: MessageLiveData,
    private val viewModel: OrderViewModel,
    private val params: HashMap<String, Any?>,
    private val header: HashMap<String, Any?>
) {
    suspend fun load() {
        try {
            message.value =
                Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
            // The call is awaited; a null result skips the update, leaving LOADING until FINISH
            // replaces it.
            launchAsync {
                viewModel.httpGet<Void>(
                    url = "https://order.delivery-app.example/order/kfw/release/",
                    headers = header,
                    params = params
                )
            }.await()?.let {
                val iResponse: IResponse = it
                // Starts as NONE and is set to SUCCESS or ERROR from isSuccess(); msg and code are
                // copied in both cases.
                message.value = Message(ViewModelState.NONE).apply {
                    this.message = iResponse.msg
                    this.code = iResponse.code
                    if (iResponse.isSuccess()) {
                        state = ViewModelState.SUCCESS
                        // This release call returns no body, so success carries no data.
                        data = null
                    } else {
                        state = ViewModelState.ERROR
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value =
                Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Runs after success, error or a thrown exception, so observers always end on FINISH
            // and the LOADING state set before the call never stays shown.
            message.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
