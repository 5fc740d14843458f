package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * 获取语音播报开关，并把请求状态和结果写入 message
 */
suspend fun OtherViewModel.loadVoiceSwitchGet(
    message: MessageLiveData,
    header: HashMap<String, @JvmSuppressWildcards Any?>
) {
    // LOADING always comes first and FINISH last, with at most one result or ERROR message
    // between.
    try {
        message.value = Message(
            state = ViewModelState.LOADING,
            message = "网络请求中。。。"
        )
        val response = launchAsync {
            httpGet<String>(
                url = "https://user.order-service.example/other/voice/switch/",
                headers = header
            )
        }.await()
        (response as IResponse?)?.run {
            Message(ViewModelState.NONE).also {
                it.code = code
                if (isSuccess) {
                    it.state = ViewModelState.SUCCESS
                    it.data = null
                    // The switch value reaches observers only as the text of message, not as data.
                    it.message = "${this.response}"
                } else {
                    it.state = ViewModelState.ERROR
                }
            }
        }?.let { _mes ->
            message.value = _mes
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // The exception text may be null, giving an ERROR message without text.
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
