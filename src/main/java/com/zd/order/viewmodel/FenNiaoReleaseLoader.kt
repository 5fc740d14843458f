package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Sends the release request as a GET; success carries no data, only the message text and code.
 */
class FenNiaoReleaseLoader(
    private val message: MessageLiveData,
    private val model: OrderViewModel,
    private val params: HashMap<String, Any>,
    private val header: HashMap<String, String>
) {

    suspend fun load() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")

            val deferred = launchAsync {
                model.httpGet(url = "https://order.delivery.example/order/fn/release/", params = params, header = header)
            }

            val response = deferred.await()
            // When the awaited result is null, no success or error message is posted before
            // FINISH.
            response?.let { res ->
                val response = res as IResponse
                val msg = Message(ViewModelState.NONE)
                msg.message = response.msg
                msg.code = response.code
                if (response.isSuccess) {
                    msg.state = ViewModelState.SUCCESS
                    msg.data = null
                } else {
                    msg.state = ViewModelState.ERROR
                }
                message.value = msg
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions, including a failed cast, surface as ERROR with the exception message.
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
