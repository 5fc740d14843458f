package com.zd.user.viewmodel

import com.google.gson.reflect.TypeToken
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import java.util.HashMap

/**
 * Publishes LOADING, then one SUCCESS or ERROR result, then always FINISH, so observers can stop a
 * progress indicator on FINISH alone.
 */
suspend fun PrinterViewModel.setPrinterStatusLoad(
    message: MessageLiveData,
    params: HashMap<String, Any?>,
    header: HashMap<String, Any?>
) {
    try {
        message.value = Message<Any>(ViewModelState.LOADING, message = "网络请求中。。。")
        val o = launchAsync {
            httpGet<IResponse>(url = "https://user.api.example/printer/change/status/", header = header, params = params)
        }.await()
        // A null response posts no result message; observers then see LOADING followed directly by
        // FINISH.
        o?.let {
            val m1 = Message<Any>(ViewModelState.NONE)
            m1.message = it.msg
            m1.code = it.code
            if (it.isSuccess) {
                m1.state = ViewModelState.SUCCESS
                // skip parsing when the body is the literal string "null"
                m1.data = if (it.response != "null") {
                    it.response?.let { bean ->
                        MoshiUtils.moshiBuild.adapter<Any>(object : TypeToken<Any>() {}.type).fromJson(bean)
                    }
                } else {
                    null
                }
            } else {
                m1.state = ViewModelState.ERROR
            }
            message.value = m1
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception during the request or parsing becomes an ERROR message carrying only the
        // exception text.
        message.value = Message<Any>(ViewModelState.ERROR, message = e.message)
    } finally {
        // Runs after success, error or exception, so FINISH is always the last message.
        message.value = Message<Any>(ViewModelState.FINISH, message = "网络请求完成")
    }
}
