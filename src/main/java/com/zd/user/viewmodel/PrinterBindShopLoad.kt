package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

internal class PrinterBindShopLoad(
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
                    url = "https://user.printer-api.example/printer/shop/bind/",
                    params = params,
                    header = header,
                )
            }.await()?.let {
                // every non-null response is expected to be an IResponse
                it as IResponse
            }?.run {
                Message<Any?>(ViewModelState.NONE).apply {
                    message = msg
                    // The qualified label is needed because inside apply, code alone would refer
                    // to the Message's own field.
                    code = this@run.code
                    if (isSuccess()) {
                        state = ViewModelState.SUCCESS
                        // Binding returns no payload; success is signalled by state alone.
                        data = null
                    } else {
                        state = ViewModelState.ERROR
                    }
                }
            }?.let { message.value = it }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Always posted last, whether the request succeeded, failed or threw.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
