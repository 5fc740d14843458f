package com.zd.user.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Loads the printer detail and posts the loading, result and finish states to [message].
 */
class PrinterViewModelGetDetailLoader internal constructor(
    private val message: MessageLiveData,
    private val model: PrinterViewModel,
    private val params: HashMap<String, Any>,
    private val header: HashMap<String, Any>
) {
    suspend fun load() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val result: Response? = launchAsync {
                model.httpGet(url = "https://user.printer-service.example/printer/get/detail/", header = header, params = params)
            }.await()
            // A null result posts no result message; observers see only LOADING and then FINISH.
            if (null != result) {
                // If the result is not an IResponse, the cast throws and the catch below posts
                // ERROR with the exception's message.
                val response = result as IResponse
                val msg = Message<PrinterDetailBean>(ViewModelState.NONE)
                msg.message = response.msg
                msg.code = response.code
                if (response.isSuccess) {
                    msg.state = ViewModelState.SUCCESS
                    val json = response.response
                    // Both a missing body and the literal text "null" leave data null while the
                    // state stays SUCCESS.
                    msg.data = if (json != "null" && null != json) MoshiUtils.moshiBuild.adapter<PrinterDetailBean>(object : TypeToken<PrinterDetailBean>() {}.type).fromJson(json) else null
                } else {
                    msg.state = ViewModelState.ERROR
                }
                message.value = msg
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Runs on every path, so observers always get FINISH last, even after an ERROR message
            // or when nothing else was posted.
            message.value = Message<PrinterDetailBean>(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
