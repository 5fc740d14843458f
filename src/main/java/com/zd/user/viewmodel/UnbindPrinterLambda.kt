package com.zd.user.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import java.util.HashMap

// Unbinds the printer and posts loading, result and finish states to the message live data.
class UnbindPrinterLambda(
    private val message: MessageLiveData,
    private val model: PrinterViewModel,
    private val params: HashMap<*, *>,
    private val header: HashMap<*, *>
) {

    suspend operator fun invoke() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // A null result or a null cast skips the whole chain, so no SUCCESS or ERROR message
            // is posted and only LOADING and FINISH reach observers.
            launchAsync { model.httpGet<Void>(url = "https://user.sample-host.example/printer/unbind/", header = header, params = params) }.await()
                    ?.let { it as IResponse }
                    ?.run {
                        // The state starts as NONE and is replaced by SUCCESS or ERROR below.
                        Message(ViewModelState.NONE).also {
                            it.message = this.msg
                            it.code = this.code
                            if (this.isSuccess()) {
                                it.state = ViewModelState.SUCCESS
                                it.data = null
                            } else {
                                it.state = ViewModelState.ERROR
                            }
                        }
                    }
                    ?.let { message.value = it }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed request or cast ends up here, so the exception text becomes the error
            // message.
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Runs after success, error or exception, so observers always see FINISH last and can
            // stop loading.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
