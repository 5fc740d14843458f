package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

suspend fun OrderViewModel.loadDianWoDaRelease(
    message: MessageLiveData, params: HashMap<String, Any>,
    header: HashMap<String, String>
) {
    message.value =
        Message(ViewModelState.LOADING, message = "网络请求中。。。")
    try {
        val result: Response? = launchAsync {
            httpGet(
                url = "https://order.delivery-app.example/order/dwd/release/",
                params = params,
                header = header
            )
        }.await()
        // A null result skips the outcome message; only FINISH follows LOADING.
        val d = (result as IResponse?)?.let { response ->
            Message<Any>(ViewModelState.NONE)
                .apply {
                    this.message = response.msg
                    code = response.code
                    if (response.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // Success carries no payload; observers should check state, not data.
                        data = null
                    } else {
                        state = ViewModelState.ERROR
                    }
                }
        }
        d?.let {
            message.value = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A failed cast or request lands here and is posted as ERROR.
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        // This runs on every path, so FINISH is always the final value.
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
