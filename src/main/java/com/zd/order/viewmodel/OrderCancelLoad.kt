package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

internal suspend fun OrderViewModel.orderCancelLoad(
    liveData: MessageLiveData,
    model: OrderViewModel,
    params: HashMap<String, Any>,
    header: HashMap<String, Any>
) {
    try {
        liveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
        val response: Response? = launchAsync {
            model.httpGet(url = "https://order.shop.example/order/cancel/", header = header, params = params)
        }.await()
        (response as IResponse?)?.let {
            liveData.value = Message<Any>(state = ViewModelState.NONE).apply {
                message = it.msg
                code = it.code
                when {
                    it.isSuccess() -> {
                        state = ViewModelState.SUCCESS
                        // A successful cancel carries no payload, only the server's msg and code.
                        data = null
                    }
                    else -> state = ViewModelState.ERROR
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        liveData.value = Message(state = ViewModelState.ERROR, message = e.message)
    } finally {
        // Posted on every path, including exceptions, so FINISH always follows SUCCESS or ERROR.
        liveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}
