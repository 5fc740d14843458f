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
import com.zd.order.bean.OrderOtherBean

/**
 * Loads rider distance info for an order using the given query params and reports each stage to
 * the message stream.
 */
class GetPSDistanceLoader(
    private val message: MessageLiveData,
    private val viewModel: OtherViewModel,
    private val params: HashMap<String, String>,
    private val header: HashMap<String, String>
) {
    suspend fun run() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val response = launchAsync {
                viewModel.httpGet(
                    url = "https://order.delivery.example/order/rider/distance/",
                    headers = header,
                    params = params
                )
            }.await()
            // A null response posts no result between LOADING and FINISH.
            if (response != null) {
                // A response that is not an IResponse throws here and is reported as ERROR by the
                // catch.
                val body = response as IResponse
                val result = Message<Any>(ViewModelState.NONE)
                result.message = body.msg
                result.code = body.code
                if (body.isSuccess()) {
                    result.state = ViewModelState.SUCCESS
                    var data: OrderOtherBean? = null
                    // The server sends the literal text "null" when there is no payload
                    if (body.response != "null") {
                        val json = body.response
                        if (json != null) {
                            // A successful reply with no payload leaves data null, yet the state
                            // stays SUCCESS.
                            val adapter: JsonAdapter<OrderOtherBean> =
                                MoshiUtils.moshiBuild.adapter(object : TypeToken<OrderOtherBean>() {}.type)
                            data = adapter.fromJson(json)
                        }
                    }
                    result.data = data
                } else {
                    result.state = ViewModelState.ERROR
                }
                message.value = result
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value =
                Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // This is the last value observers see on every path, including after an exception.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
