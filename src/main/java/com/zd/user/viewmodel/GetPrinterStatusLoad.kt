package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.StatusBean

internal class GetPrinterStatusLoad(
    private val message: MessageLiveData,
    private val model: PrinterViewModel,
    private val params: HashMap<String, String>,
    private val header: HashMap<String, String>,
) {

    suspend fun invoke() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            launchAsync {
                model.httpGet(
                    url = "https://user.printer-api.example/printer/get/status/",
                    params = params,
                    header = header,
                )
            }.await()?.let {
                // every non-null response is expected to be an IResponse
                it as IResponse
            }?.run {
                // Built as NONE and set to SUCCESS or ERROR from isSuccess(), carrying the server
                // msg and code either way.
                Message<Any?>(ViewModelState.NONE).also {
                    it.message = msg
                    it.code = code
                    if (isSuccess()) {
                        it.state = ViewModelState.SUCCESS
                        // The body is checked against the literal text "null", not only Kotlin
                        // null, so a JSON null body leaves data null instead of being parsed.
                        it.data = if (response != "null") {
                            response?.let { res ->
                                MoshiUtils.moshiBuild.adapter<StatusBean>(PrinterStatusTypeToken().type).fromJson(res)
                            }
                        } else null
                    } else {
                        it.state = ViewModelState.ERROR
                    }
                }
            }?.let { message.value = it }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including a failed cast or bad JSON, becomes an ERROR message with
            // the exception text.
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Runs after success, error or exception, so FINISH is always the last state posted;
            // observers can use it to end loading.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
