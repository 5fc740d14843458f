package com.zd.order.viewmodel

import com.google.gson.reflect.TypeToken
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Posts params and header to the freight endpoint and reports progress through liveMessage as
 * LOADING, then one SUCCESS or ERROR result, then FINISH.
 */
class AiPaoTuiFreightLoader(private val liveMessage: MessageLiveData,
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
                model.httpPost<Any>(
                    url = "https://freight.delivery.example/ai/freight/",
                    header = header,
                    params = params
                )
            }
            // A null result posts no result message, so observers see only LOADING and FINISH.
            deferred.await()?.let { result ->
                val res = result as IResponse
                Message(state = ViewModelState.NONE).apply {
                    message = res.msg
                    code = res.code
                    if (res.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // the server may send the literal text "null" as body
                        data = if (res.response == "null") null else {
                            res.response?.let {
                                // Parses the body with a target type of Any, so JSON objects come
                                // back as maps and lists, not typed beans.
                                MoshiUtils.moshiBuild.adapter<Any>(object : TypeToken<Any>() {}.type)
                                    .fromJson(it)
                            }
                        }
                    } else {
                        state = ViewModelState.ERROR
                    }
                }
            }?.also { liveMessage.value = it }
        } catch (ex: Exception) {
            // 打印错误信息
            ex.printStackTrace()
            // The cast to IResponse and JSON parsing failures also land here and are reported as
            // ERROR with the exception text.
            liveMessage.value = Message(state = ViewModelState.ERROR, message = ex.message)
        } finally {
            // FINISH is posted on every path, including after an error, so it always follows the
            // result message.
            liveMessage.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
