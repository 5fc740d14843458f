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

internal suspend fun OrderViewModel.newOrderSearchLoad(
    liveData: MessageLiveData,
    model: OrderViewModel,
    params: HashMap<String, Any>,
    header: HashMap<String, Any>
) {
    try {
        liveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
        // A null response posts no result, only LOADING then FINISH.
        val response: Response? = launchAsync {
            model.httpGet(url = "https://order.shop.example/order/today/search/", header = header, params = params)
        }.await()
        (response as IResponse?)?.let {
            // msg and code are copied for both outcomes, so an ERROR message still carries the
            // server's text and code.
            liveData.value = Message<List<OrderBean>>(state = ViewModelState.NONE).apply {
                message = it.msg
                code = it.code
                when {
                    it.isSuccess() -> {
                        state = ViewModelState.SUCCESS
                        // A body that is null or the literal text "null" leaves data null. A body
                        // that Moshi parses to null becomes an empty list, so observers can tell
                        // "no payload" from "no orders".
                        data =
                            it.response?.takeIf { response -> response != "null" }?.let { response ->
                                val type = Types.newParameterizedType(
                                    List::class.java,
                                    OrderBean::class.java
                                )
                                MoshiUtils.fromJson<List<OrderBean>>(response, type) ?: mutableListOf()
                            }
                    }
                    else -> state = ViewModelState.ERROR
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        liveData.value = Message(state = ViewModelState.ERROR, message = e.message)
    } finally {
        // Always posted last, even after an exception, so observers can end loading here whatever
        // the outcome.
        liveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}
