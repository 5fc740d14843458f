package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * 请求语音提示接口，并把请求状态和结果写入 message
 */
suspend fun OtherViewModel.loadVoiceSocketTaking(
    message: MessageLiveData,
    params: HashMap<String, @JvmSuppressWildcards Any?>,
    header: HashMap<String, @JvmSuppressWildcards Any?>
) {
    // Observers always see LOADING first and FINISH last, with at most one result or ERROR message
    // between them.
    try {
        message.value = Message(
            state = ViewModelState.LOADING,
            message = "网络请求中。。。"
        )
        val response = launchAsync {
            httpGet<String>(
                url = "https://user.order-service.example/other/voice/tip/",
                headers = header,
                params = params
            )
        }.await()
        (response as IResponse?)?.run {
            Message(ViewModelState.NONE).also {
                it.code = code
                if (isSuccess) {
                    it.state = ViewModelState.SUCCESS
                    // On success the body goes into message as text, and data is always cleared.
                    it.data = null
                    it.message = "${this.response}"
                } else {
                    // A failed response keeps only code; its message text stays unset.
                    it.state = ViewModelState.ERROR
                }
            }
        }?.let { _mes ->
            message.value = _mes
        }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        // FINISH runs even after an exception, so observers can always stop a loading indicator
        // here.
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
