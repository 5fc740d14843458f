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
 * Posts LOADING, then one result or ERROR, then FINISH in the finally block, so observers always
 * get FINISH last.
 */
fun OtherViewModel.voiceSocketNewLoad(message: MessageLiveData, params: HashMap<String, String?>,header: HashMap<String,String>) = viewModelScope.launch {
    try {
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")

        val response = launchAsync {
            httpGet(url = "https://api.example/other/voice/tip/", header = header, params = params)
        }.await()

        // A null response posts no result message; observers then see only LOADING and FINISH.
        val result = (response as IResponse?)?.let {
            Message(ViewModelState.NONE).also { msg ->
                msg.code = it.code
                if (it.isSuccess){
                    msg.state = ViewModelState.SUCCESS
                    // On success the data is cleared and the response's string form is carried in
                    // message instead.
                    msg.data = null
                    msg.message = it.response.toString()
                }else {
                    msg.state = ViewModelState.ERROR
                }
            }
        }

        result?.let {
            message.value = it
        }

    } catch (exception: Exception) {
        exception.printStackTrace()
        // Any exception thrown by the request or the mapping is posted as ERROR with the
        // exception's text.
        message.value = Message(ViewModelState.ERROR, message = exception.message)
    } finally {
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
