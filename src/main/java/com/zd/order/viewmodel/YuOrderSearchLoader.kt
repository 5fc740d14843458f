package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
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
 * Runs one search request and reports its progress through the shared message LiveData: LOADING
 * first, then a result or ERROR, and always FINISH last.
 */
class YuOrderSearchLoader(
    private val message: MessageLiveData,
    private val model: OrderViewModel,
    private val params: HashMap<String?, String?>,
    private val header: HashMap<String?, String?>
) {

    suspend fun load() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            launchAsync {
                model.httpGet(
                    url = "https://order.example/order/today/search/",
                    header = header,
                    params = params
                )
            }.await()?.let { it as IResponse }?.let<IResponse, Message<List<OrderBean>?>> {
                Message(ViewModelState.NONE).apply {
                    message = it.msg
                    code = it.code
                    if (it.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // A literal "null" body or a missing body leaves the data empty
                        data = if ("null" == it.response) null else
                            it.response?.let { MoshiUtils.fromJson<List<OrderBean>>(
                                it,
                                Types.newParameterizedType(List::class.java, OrderBean::class.java)
                            ) ?: ArrayList() }
                    } else
                        state = ViewModelState.ERROR
                }
            }?.let {
                message.value = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Runs after both success and failure, so observers always see FINISH as the final
            // state, even when an ERROR was just posted.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }

}
