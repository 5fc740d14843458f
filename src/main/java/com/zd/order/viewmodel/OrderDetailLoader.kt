package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.JsonAdapter
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.OrderInfoBean

/**
 * Unlike the other loaders, the body arrives as a raw string and is parsed here into
 * OrderInfoBean.
 */
class OrderDetailLoader(
        private val message : MessageLiveData,
        private val model : OrderViewModel,
        private val params : HashMap<String?, Any?>,
        private val header : HashMap<String?, Any?>
) {
    suspend fun load() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // A null awaited result skips the outcome message entirely, leaving only LOADING and
            // FINISH.
            launchAsync { model.httpGet<IResponse<String>>(url = "https://order.shop.example/order/detail/", requestHeader = header, params = params) }.await()?.also {
                message.value = Message<OrderInfoBean>(ViewModelState.NONE).apply {
                    if (it.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // The server may send the literal text "null" instead of a body
                        data = if (it.response != "null") it.response?.let { json ->
                            val adapter : JsonAdapter<OrderInfoBean> =
                                    MoshiUtils.moshiBuild.adapter(object : TypeToken<OrderInfoBean>() {}.type)
                            // Malformed JSON throws here and is reported through the catch block
                            // as ERROR, replacing the SUCCESS message.
                            adapter.fromJson(json)
                        } else null
                    } else state = ViewModelState.ERROR
                    // Set after data parsing, so msg and code are copied only when parsing did not
                    // throw.
                    this.message = it.msg
                    this.code = it.code
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // FINISH is posted even when parsing failed.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
