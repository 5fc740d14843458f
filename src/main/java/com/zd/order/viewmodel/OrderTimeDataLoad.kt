package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.OrderOtherBean
import kotlinx.coroutines.Deferred

/**
 * Loads delivery times into liveData, emitting LOADING, then the parsed result or ERROR, and
 * always FINISH last.
 */
class OrderTimeDataLoad(private val liveData: MessageLiveData,
                        private val viewModel: OrderViewModel,
                        private val params: HashMap<String, String>,
                        private val header: HashMap<String, String>) {

    suspend fun invokeSuspend() {
        try {
            liveData.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val response: Deferred<Response?> = launchAsync {
                viewModel.httpGet(
                    url = "https://order.shop.example/order/deliver/times/", params = params, header = header
                )
            }
            val msg: Message<OrderOtherBean>? = (response.await() as IResponse?)?.let {
                Message<OrderOtherBean>(ViewModelState.NONE).apply {
                    message = it.msg
                    code = it.code
                    if (it.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // a missing body or a literal "null" body carries no data
                        data = if (it.response == null || it.response == "null") null
                        else it.response?.let {
                            // Unlike the search load, a body that parses to null stays null here,
                            // with state still SUCCESS.
                            MoshiUtils.moshiBuild.adapter<OrderOtherBean>(OrderTimeType().type).fromJson(it)
                        }
                    } else state = ViewModelState.ERROR
                }
            }
            msg?.let {
                liveData.value = it
            }
        } catch (e: Exception) {
            // A failed cast or a malformed body ends up here and is posted as ERROR.
            e.printStackTrace()
            liveData.value = Message<OrderOtherBean>(
                ViewModelState.ERROR, message = e.message
            )
        } finally {
            // Always posted last, even after ERROR, so observers can clear the loading state.
            liveData.value = Message<OrderOtherBean>(
                ViewModelState.FINISH, message = "网络请求完成"
            )
        }
    }
}
