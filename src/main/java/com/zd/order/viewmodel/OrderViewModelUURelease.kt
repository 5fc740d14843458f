package com.zd.order.viewmodel

import androidx.lifecycle.viewModelScope
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import kotlinx.coroutines.launch

/**
 * UU跑腿发布订单
 */
fun OrderViewModel.uURelease(
    message: MessageLiveData,
    params: HashMap<String, Any>,
    header: HashMap<String, Any>
) = viewModelScope.launch {
    // LOADING is posted before the request; the finally block always follows it with FINISH.
    message.setValue(
        Message(
            state = ViewModelState.LOADING,
            message = "网络请求中。。。"
        )
    )
    try {
        launchAsync {
            // the request is made on behalf of the view model, not the coroutine scope
            this@uURelease.httpGet(
                url = "https://order.dispatch.example/order/uu/release/",
                headers = header,
                params = params
            )
        }.await()
            ?.also { response ->
                val iResponse = response as IResponse
                // Reached only for a non-null result; a null from await leaves observers with just
                // LOADING and FINISH.
                Message(state = ViewModelState.NONE).also { res ->
                    res.message = iResponse.msg
                    res.code = iResponse.code
                    if (iResponse.isSuccess) {
                        res.state = ViewModelState.SUCCESS
                        // A release response carries no payload, so success passes on only msg and
                        // code.
                        res.data = null
                    } else res.state = ViewModelState.ERROR
                    message.setValue(res)
                }
            }
    } catch (e: Exception) {
        // Covers request failures and a result that is not an IResponse, reporting the exception
        // message as ERROR.
        e.printStackTrace()
        message.setValue(
            Message(
                state = ViewModelState.ERROR,
                message = e.message
            )
        )
    } finally {
        message.setValue(
            Message(
                state = ViewModelState.FINISH,
                message = "网络请求完成"
            )
        )
    }
}
