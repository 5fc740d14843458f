/*
 * Base ViewModel that runs a request inside a coroutine and reports it through a MessageLiveData.
 * Each request posts LOADING, then either the mapped result or an ERROR message, then FINISH. When
 * the ViewModel is cleared, pending HTTP requests are cancelled.
 */
package com.zd.common.viewmodel

import androidx.lifecycle.ViewModel
import com.liang.http.cancelHttpRequest
import com.liang.http.coroutines.launchAsync
import com.zd.base.viewmodel.launch
import com.zd.common.ViewModelState
import kotlinx.coroutines.Job

abstract class BaseViewModel : ViewModel() {


    /**
     * 启动网络请求，并返回请求结果
     * @param message MessageLiveData<T>
     * @param block SuspendFunction0<Response>
     * @param result Function1<Response, Message<T>?>
     * @return Job
     */
    fun <Response, T> launchDataLoad(
        message: MessageLiveData<T>,
        block: suspend () -> Response,
        result: (result: Response) -> Message<T>?
    ): Job =
        launch {
            try {
                message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
                val data = launchAsync({
                    block.invoke()
                }).await()
                // When result returns null, nothing is posted here, so observers see only LOADING
                // and FINISH.
                result.invoke(data)?.let {
                    message.value = it
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // The exception's own message is shown, which may be null.
                message.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                // FINISH is posted after both success and failure, so it is always the last value
                // set. An observer that reads only the current value loses the result or error
                // posted just before it.
                message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }


    override fun onCleared() {
        cancelHttpRequest()
    }
}
