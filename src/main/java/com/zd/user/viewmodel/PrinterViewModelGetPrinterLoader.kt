package com.zd.user.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.PrinterBean

/**
 * Loads the printer brand list and posts the loading, result and finish states to [message].
 */
class PrinterViewModelGetPrinterLoader internal constructor(
    private val message: MessageLiveData,
    private val model: PrinterViewModel,
    private val header: HashMap<String, Any>
) {
    suspend fun load() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val result: Response? = launchAsync {
                model.httpGet(url = "https://user.printer-service.example/printer/get/brand/", header = header)
            }.await()
            // A null result skips the result message entirely; observers get LOADING followed
            // directly by FINISH.
            if (null != result) {
                // A result that is not an IResponse throws here, and the catch turns it into an
                // ERROR message.
                val response = result as IResponse
                val msg = Message<List<PrinterBean>>(ViewModelState.NONE)
                msg.message = response.msg
                msg.code = response.code
                if (response.isSuccess) {
                    msg.state = ViewModelState.SUCCESS
                    val json = response.response
                    // A body that parses to null becomes an empty list; a missing body leaves the data null
                    msg.data = if (json != "null" && null != json) MoshiUtils.fromJson<List<PrinterBean>>(json, Types.newParameterizedType(MutableList::class.java, PrinterBean::class.java)) ?: ArrayList() else null
                } else {
                    // The server's msg and code are still copied onto the message, so observers
                    // can show why the request failed.
                    msg.state = ViewModelState.ERROR
                }
                message.value = msg
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Posted after the result or error message on every path, including a null result or a
            // failed cast, so observers can treat FINISH as the end of this request.
            message.value = Message<List<PrinterBean>>(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
