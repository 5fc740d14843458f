package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import kotlinx.coroutines.Deferred

/**
 * Same message sequence as order creation: LOADING, then SUCCESS or ERROR when a response arrives,
 * and FINISH always last.
 */
suspend fun OrderViewModel.addTipLoad(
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
            httpGet(
                    url = "https://order.service.example/order/add/tip/",
                    headers = header,
                    urlParams = params
            )
        }
        // A null result skips the result message, leaving only LOADING then FINISH.
        val result = deferred.await()
        (result as IResponse?)?.run {
            message.value = Message(state = ViewModelState.NONE).apply {
                this.message = this@run.msg
                this.code = this@run.code
                if (this@run.isSuccess) {
                    this.state = ViewModelState.SUCCESS
                    // Success carries no payload; callers rely on state and code only.
                    this.data = null
                } else {
                    this.state = ViewModelState.ERROR
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message(state = ViewModelState.ERROR, message = e.message)
    } finally {
        message.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}
