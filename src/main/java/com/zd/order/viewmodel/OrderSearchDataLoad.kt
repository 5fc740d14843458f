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
import kotlinx.coroutines.Deferred

/**
 * Loads the order search result into liveData, emitting LOADING, then the parsed result or ERROR,
 * and always FINISH last.
 */
class OrderSearchDataLoad(private val liveData: MessageLiveData,
                          private val viewModel: OrderViewModel,
                          private val params: HashMap<String, String>,
                          private val header: HashMap<String, String>) {

    suspend fun invokeSuspend() {
        try {
            liveData.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val response: Deferred<Response?> = launchAsync {
                viewModel.httpGet(
                    url = "https://order.shop.example/order/search/", params = params, header = header
                )
            }
            // A null response or one that is not an IResponse-typed null leaves msg null, so
            // nothing but LOADING and FINISH is posted.
            val msg: Message<List<OrderBean>>? = (response.await() as IResponse?)?.let {
                Message<List<OrderBean>>(ViewModelState.NONE).apply {
                    message = it.msg
                    code = it.code
                    // On failure only msg and code reach the observer; data stays unset.
                    if (it.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // a missing body or a literal "null" body carries no data
                        data = if (it.response == null || it.response == "null") null
                        else it.response?.let {
                            // A body that parses to null becomes an empty list, so observers of a
                            // successful search can tell "no orders" from "no body".
                            MoshiUtils.fromJson(
                                it, Types.newParameterizedType(
                                    List::class.java, OrderBean::class.java
                                )
                            )
                        } ?: ArrayList()
                    } else state = ViewModelState.ERROR
                }
            }
            msg?.let {
                liveData.value = it
            }
        } catch (e: Exception) {
            // Any exception, including a failed cast to IResponse, is reported as ERROR with the
            // exception message.
            e.printStackTrace()
            liveData.value = Message<List<OrderBean>>(
                ViewModelState.ERROR, message = e.message
            )
        } finally {
            // Runs on success, error and cancellation alike, so observers can rely on FINISH to
            // end the loading state.
            liveData.value = Message<List<OrderBean>>(
                ViewModelState.FINISH, message = "网络请求完成"
            )
        }
    }
}
