package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Posts LOADING, then one SUCCESS or ERROR result, then FINISH to the same MessageLiveData for
 * each call.
 */
class OrderConfirmLoader(
        private val message : MessageLiveData,
        private val model : OrderViewModel,
        private val params : HashMap<String?, Any?>,
        private val header : HashMap<String?, Any?>
) {
    suspend fun load() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // A null result posts no outcome message, so observers see only LOADING and FINISH.
            launchAsync { model.httpGet<IResponse<Any>>(url = "https://order.shop.example/order/confirm/", requestHeader = header, params = params) }.await()?.also {
                message.value = Message<Any>(ViewModelState.NONE).apply {
                    this.message = it.msg
                    this.code = it.code
                    if (it.isSuccess) {
                        state = ViewModelState.SUCCESS
                        data = null
                    } else state = ViewModelState.ERROR
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Runs after success, failure or exception, so FINISH is always the last message
            // observers receive.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
