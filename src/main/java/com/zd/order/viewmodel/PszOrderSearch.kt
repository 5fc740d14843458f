package com.zd.order.viewmodel

import com.liang.http.httpGet
import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.OrderBean

import java.util.ArrayList
import java.util.HashMap

/**
 * Posts LOADING, then the outcome (success, server error or exception), and always FINISH last
 * from the finally block, so observers can stop a spinner on FINISH alone.
 */
suspend fun OrderViewModel.pszOrderSearch(message: MessageLiveData, params: HashMap<String, Any>, header: HashMap<String, Any>) {
    try {
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
        (launchAsync { httpGet(url = "https://order.service.example/order/today/search/", headers = header, params = params) }.await() as Response?)?.let { it as IResponse }?.run {
            val msg = Message(
                ViewModelState.NONE,
                message = msg,
                code = code
            )
            // A failed call keeps the server's msg and code but never sets data.
            if (isSuccess) {
                msg.state = ViewModelState.SUCCESS
                // The server may send the literal text "null" instead of a body
                msg.data = if ("null" != response) {
                    // A null body yields null data, but an unparseable or empty list result falls
                    // back to an empty list rather than null.
                    response?.run {
                        MoshiUtils.fromJson(
                            this,
                            Types.newParameterizedType(
                                MutableList::class.java,
                                OrderBean::class.java
                            )
                        ) ?: ArrayList<OrderBean>()
                    }
                } else {
                    null
                }
            } else {
                msg.state = ViewModelState.ERROR
            }
            msg
        }?.let { message.value = it }
    } catch (e: Exception) {
        // Any exception, including a failed cast to IResponse, is reported as ERROR with the
        // exception text before FINISH.
        e.printStackTrace()
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
