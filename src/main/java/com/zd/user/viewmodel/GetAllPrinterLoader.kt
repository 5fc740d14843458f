package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.Types
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.PrinterBean
import java.util.HashMap

/**
 * Pushes LOADING, then the parsed result or ERROR, and always FINISH last to the shared message
 * live data.
 */
class GetAllPrinterLoader (
    private val message: MessageLiveData,
    private val model: PrinterViewModel,
    private val header: HashMap<String, String>,
) {

    /**
     * FINISH is posted from the finally block, so it follows every other state even on failure.
     */
    suspend fun load() {
        try {
            try {
                message.value = Message(
                    state = ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                // A null result skips the also block, so only LOADING and FINISH are posted.
                launchAsync {
                    model.httpGet(
                        url = "https://user.api.example/printer/get/",
                        header = header
                    )
                }.await()?.also {
                    val msg = Message(ViewModelState.NONE)
                    msg.message = it.msg
                    msg.code = it.code
                    // Failed responses keep the server msg and code but carry no data.
                    if (it.isSuccess) {
                        msg.state = ViewModelState.SUCCESS
                        // A body of "null" or no body leaves the data empty
                        msg.data = if (it.response != "null") it.response?.let { json -> MoshiUtils.fromJson<List<PrinterBean>>(json, Types.newParameterizedType( List::class.java,PrinterBean::class.java))?: mutableListOf() } else null
                    } else {
                        msg.state = ViewModelState.ERROR
                    }
                    message.value = msg
                }
            } catch (e: Exception) {
                // Any exception becomes an ERROR message carrying the exception text, which may be
                // null.
                e.printStackTrace()
                message.value = Message(
                    state = ViewModelState.ERROR,
                    message = e.message
                )
            }
        } finally {
            message.value = Message(
                state = ViewModelState.FINISH,
                message = "网络请求完成"
            )
        }
    }

}
