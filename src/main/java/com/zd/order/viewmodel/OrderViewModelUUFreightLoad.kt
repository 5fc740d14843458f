package com.zd.order.viewmodel

import androidx.lifecycle.viewModelScope
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.LigBean
import kotlinx.coroutines.launch

/**
 * UU跑腿获取运费
 */
fun OrderViewModel.uUFreight(
    message: MessageLiveData,
    params: HashMap<String, Any>,
    header: HashMap<String, Any>
) = viewModelScope.launch {
    // LOADING goes out first; FINISH from the finally block always closes the sequence, even on
    // failure.
    message.setValue(
        Message(
            state = ViewModelState.LOADING,
            message = "网络请求中。。。"
        )
    )
    // Network errors, the IResponse cast and Moshi parse failures all fall into the catch and
    // become an ERROR message.
    try {
        launchAsync {
            // the request is made on behalf of the view model, not the coroutine scope
            this@uUFreight.httpPost(
                url = "https://freight.dispatch.example/uu/freight/",
                headers = header,
                params = params
            )
        }.await()
            ?.also { result ->
                val iResponse = result as IResponse
                Message(state = ViewModelState.NONE).also { res ->
                    res.message = iResponse.msg
                    res.code = iResponse.code
                    if (iResponse.isSuccess) {
                        res.state = ViewModelState.SUCCESS
                        val response = iResponse.response
                        // The body can arrive as the literal text "null"; it is compared as a
                        // string because parsing it would not yield a LigBean.
                        res.data = if (response != "null") {
                            response?.let {
                                // The TypeToken subclass captures LigBean as the target type for
                                // the Moshi adapter; a malformed body throws and is reported as
                                // ERROR.
                                MoshiUtils.moshiBuild.adapter<LigBean>(object : TypeToken<LigBean>() {}.type).fromJson(
                                    response
                                )
                            }
                        } else null
                    } else res.state = ViewModelState.ERROR
                    // Posted only when await returns non-null; a null result skips straight to
                    // FINISH.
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
        // Always the final message, so observers can hide progress here rather than on SUCCESS or
        // ERROR.
        message.setValue(
            Message(
                state = ViewModelState.FINISH,
                message = "网络请求完成"
            )
        )
    }
}
