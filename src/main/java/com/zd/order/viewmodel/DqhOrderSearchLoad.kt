package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.OrderBean

/**
 * Observers always see LOADING first and FINISH last; a result or an ERROR message may fall in
 * between.
 */
suspend fun OrderViewModel.dqhOrderSearchLoad(
    message: MessageLiveData,
    params: HashMap<String, Any>,
    header: HashMap<String, Any>
) {
    try {
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
        val response: Message<List<OrderBean>>? =
            launchAsync<Response?> {
                httpGet(
                    url = "https://order.shop.example/order/today/search/",
                    header = header, params = params
                )
            }.await()?.let {
                // A result that is not an IResponse throws ClassCastException here, which the
                // catch turns into an ERROR message.
                val response = it as IResponse
                return@let Message<List<OrderBean>>(ViewModelState.NONE).apply {
                    this.message = response.msg
                    this.code = response.code
                    if (response.isSuccess) {
                        this.state = ViewModelState.SUCCESS
                        // A literal "null" body or a missing body leaves no data
                        this.data = if (response.response == "null") {
                            null
                        } else {
                            // A body that parses to null becomes an empty list, unlike the "null"
                            // and missing cases.
                            response.response?.let { json ->
                                MoshiUtils.fromJson<List<OrderBean>>(
                                    json,
                                    Types.newParameterizedType(List::class.java, OrderBean::class.java)
                                ) ?: ArrayList()
                            }
                        }
                    } else {
                        this.state = ViewModelState.ERROR
                    }
                }
            }
        // When await gives null, no result is posted and only FINISH follows.
        response?.let {
            message.value = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        // This runs after success, failure or an exception, so observers can always stop their
        // loading UI.
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
