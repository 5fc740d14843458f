package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import java.util.HashMap

/**
 * Posts LOADING, then one SUCCESS or ERROR result, then always FINISH; data is never set from the
 * response.
 */
suspend fun PrinterViewModel.setPrinterStyleLoad(
    message: MessageLiveData,
    params: HashMap<String, Any?>,
    header: HashMap<String, Any?>
) {
    try {
        message.value = Message<Any>(ViewModelState.LOADING, message = "网络请求中。。。")
        val o = launchAsync {
            httpPost<IResponse>(url = "https://user.api.example/printer/set/", header = header, params = params)
        }.await()
        // A null response posts no result, leaving only LOADING and FINISH.
        o?.let {
            val m1 = Message<Any>(ViewModelState.NONE)
            m1.message = it.msg
            m1.code = it.code
            if (it.isSuccess) {
                m1.state = ViewModelState.SUCCESS
                m1.data = null
            } else {
                m1.state = ViewModelState.ERROR
            }
            message.value = m1
        }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message<Any>(ViewModelState.ERROR, message = e.message)
    } finally {
        // Runs on every path, so FINISH always arrives last.
        message.value = Message<Any>(ViewModelState.FINISH, message = "网络请求完成")
    }
}
