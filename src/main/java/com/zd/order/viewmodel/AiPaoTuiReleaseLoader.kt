package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Sends params and header as a GET to the release endpoint and reports LOADING, then SUCCESS or
 * ERROR, then FINISH through liveMessage.
 */
class AiPaoTuiReleaseLoader(private val liveMessage: MessageLiveData,
                            private val model: OrderViewModel,
                            private val params: HashMap<String, Any?>,
                            private val header: HashMap<String, Any?>) {
    suspend fun load() {
        try {
            liveMessage.value = Message(
                state = ViewModelState.LOADING,
                message = "网络请求中。。。"
            )
            val deferred = launchAsync {
                model.httpGet<Any>(
                    url = "https://order.delivery.example/order/apt/release/",
                    header = header,
                    params = params
                )
            }
            deferred.await()?.let { result ->
                val res = result as IResponse
                Message(state = ViewModelState.NONE).apply {
                    message = res.msg
                    code = res.code
                    if (res.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // The response body is ignored on success; observers get only the code and
                        // msg.
                        data = null
                    } else {
                        state = ViewModelState.ERROR
                    }
                }
            }?.also { liveMessage.value = it }
        } catch (ex: Exception) {
            // 打印错误信息
            ex.printStackTrace()
            // A failed IResponse cast is also caught here and reported as ERROR.
            liveMessage.value = Message(state = ViewModelState.ERROR, message = ex.message)
        } finally {
            // Posted on every path, so FINISH always comes last.
            liveMessage.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
