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
 * 顺丰发布订单
 */
fun OrderViewModel.shunFengRelease(
    message: MessageLiveData,
    params: HashMap<String, Any>,
    header: HashMap<String, Any>
) = viewModelScope.launch {
    // LOADING is posted before the request so the observer can show progress; FINISH always
    // follows from the finally block, whatever the outcome.
    message.setValue(
        Message(
            state = ViewModelState.LOADING,
            message = "网络请求中。。。"
        )
    )
    // Any exception thrown while awaiting the request, including a failed cast to IResponse, lands
    // in the catch and is posted as ERROR.
    try {
        launchAsync {
            // the request is made on behalf of the view model, not the coroutine scope
            this@shunFengRelease.httpGet(
                url = "https://order.dispatch.example/order/sf/release/",
                headers = header,
                params = params
            )
        }.await()
            ?.also { response ->
                val iResponse = response as IResponse
                // A null result from await posts nothing here, so observers then see LOADING
                // followed directly by FINISH.
                Message(state = ViewModelState.NONE).also { res ->
                    res.message = iResponse.msg
                    res.code = iResponse.code
                    if (iResponse.isSuccess) {
                        res.state = ViewModelState.SUCCESS
                        // Releasing an order carries no payload, so a success delivers only msg
                        // and code.
                        res.data = null
                    } else res.state = ViewModelState.ERROR
                    message.setValue(res)
                }
            }
    } catch (e: Exception) {
        e.printStackTrace()
        message.setValue(
            Message(
                state = ViewModelState.ERROR,
                message = e.message
            )
        )
    } finally {
        // Runs after SUCCESS, ERROR or the exception path, so FINISH is always the last message
        // posted.
        message.setValue(
            Message(
                state = ViewModelState.FINISH,
                message = "网络请求完成"
            )
        )
    }
}
