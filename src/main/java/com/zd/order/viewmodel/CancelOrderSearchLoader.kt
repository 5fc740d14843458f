package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.Types
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.OrderBean
import java.util.HashMap

/**
 * Runs one search request and reports its progress as a series of Message values on the shared
 * MessageLiveData.
 */
internal class CancelOrderSearchLoader(
    private val message: MessageLiveData,
    private val model: OrderViewModel,
    private val params: HashMap<*, *>,
    private val header: HashMap<*, *>
) {
    suspend fun run() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val result = launchAsync {
                model.httpGet("https://order.backend.example/order/today/search/",
                    params = params, header = header)
            }.await()
            // A null result posts no success or error message, so observers then see only LOADING
            // followed by FINISH.
            result?.run {
                Message<List<OrderBean>>(ViewModelState.NONE, message = msg, code = code).apply {
                    when (isSuccess) {
                        true -> {
                            state = ViewModelState.SUCCESS
                            // A body of the literal text "null" gives null data; a JSON body that
                            // parses to null gives an empty list instead.
                            data = if (response == "null") null else response?.let {
                                MoshiUtils.fromJson(
                                    it, Types.newParameterizedType(List::class.java, OrderBean::class.java)
                                ) as List<OrderBean>? ?: arrayListOf()
                            }
                        }
                        else -> state = ViewModelState.ERROR
                    }
                }
            }?.let { message.value = it }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // FINISH is always posted last, after success, error or an exception, so observers can
            // always end the loading state.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
