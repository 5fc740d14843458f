package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import java.util.HashMap

internal class CreateFreightLoader(
    private val message: MessageLiveData,
    private val model: OrderViewModel,
    private val params: HashMap<*, *>,
    private val header: HashMap<*, *>
) {
    suspend fun run() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // Only the freight response's success flag and message are used; no body is parsed.
            val result = launchAsync {
                model.httpGet("https://freight.backend.example/freight/create/",
                    params = params, header = header)
            }.await()
            result?.run {
                // Data is always null on success, so Message<Nothing> carries no payload.
                Message<Nothing>(ViewModelState.NONE, message = msg, code = code).apply {
                    when (isSuccess) {
                        true -> {
                            state = ViewModelState.SUCCESS
                            data = null
                        }
                        else -> state = ViewModelState.ERROR
                    }
                }
            }?.let { message.value = it }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Posted whether the request succeeded, failed or threw, so FINISH always closes the
            // sequence.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
