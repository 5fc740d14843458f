package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Same message sequence as the confirm loader, for the delete endpoint: LOADING, one outcome, then
 * FINISH.
 */
class OrderDeleteLoader(
        private val message : MessageLiveData,
        private val model : OrderViewModel,
        private val params : HashMap<String?, Any?>,
        private val header : HashMap<String?, Any?>
) {
    suspend fun load() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // When the awaited result is null, no SUCCESS or ERROR is posted.
            launchAsync { model.httpGet<IResponse<Any>>(url = "https://order.shop.example/order/delete/", requestHeader = header, params = params) }.await()?.also {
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
            // Exceptions become an ERROR message carrying the exception text, which may be null.
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
