package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.CreateOrderBean
import kotlinx.coroutines.Deferred

/**
 * Posts LOADING, then one SUCCESS or ERROR result when a response arrives, and always ends with
 * FINISH from the finally block, so observers can stop a spinner on FINISH alone.
 */
suspend fun OrderViewModel.addOrderCreateLoad(
        message: MessageLiveData,
        params: HashMap<String, Any>,
        header: HashMap<String, String>
) {
    try {
        message.value = Message(
                state = ViewModelState.LOADING,
                message = "网络请求中。。。"
        )

        val deferred: Deferred<Response?> = launchAsync {
            httpPost(
                    url = "https://order.service.example/order/create/",
                    headers = header,
                    requestBody = params
            )
        }
        // A null result posts no SUCCESS or ERROR message; observers then see only LOADING
        // followed by FINISH.
        val result = deferred.await()
        (result as IResponse?)?.run {
            message.value = Message(state = ViewModelState.NONE).apply {
                this.message = this@run.msg
                this.code = this@run.code
                if (this@run.isSuccess) {
                    this.state = ViewModelState.SUCCESS
                    // The server sends the literal text "null" when there is no payload
                    this.data = if (this@run.response == "null") null else this@run.response?.let {
                        // Parsing runs only on success; a malformed body throws here and is
                        // reported through the catch as ERROR.
                        MoshiUtils.moshiBuild
                                .adapter<CreateOrderBean>(object : TypeToken<CreateOrderBean>() {}.type)
                                .fromJson(it)
                    }
                } else {
                    this.state = ViewModelState.ERROR
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Exception text may be null, so the error message can be empty.
        message.value = Message(state = ViewModelState.ERROR, message = e.message)
    } finally {
        message.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}
