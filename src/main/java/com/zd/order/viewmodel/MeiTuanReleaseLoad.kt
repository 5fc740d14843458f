package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

internal suspend fun OrderViewModel.meiTuanReleaseLoad(
    liveData: MessageLiveData,
    model: OrderViewModel,
    params: HashMap<String, Any>,
    header: HashMap<String, Any>
) {
    try {
        liveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
        // A null response skips the let block, so no SUCCESS or ERROR message is posted. A
        // response that is not an IResponse throws ClassCastException, which the catch reports as
        // ERROR.
        val response: Response? = launchAsync {
            model.httpGet(url = "https://order.shop.example/order/mt/release/", header = header, params = params)
        }.await()
        (response as IResponse?)?.let {
            liveData.value = Message<Any>(state = ViewModelState.NONE).apply {
                message = it.msg
                code = it.code
                when {
                    it.isSuccess() -> {
                        state = ViewModelState.SUCCESS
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
        // Runs on every path, so observers always get FINISH last, after SUCCESS or ERROR, or
        // straight after LOADING when the response is null.
        liveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}
