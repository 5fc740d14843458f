/*
 * Sends a GET to the order uu release path with the given headers and params, reporting each stage
 * through the passed MessageLiveData: LOADING, then SUCCESS or ERROR, then FINISH.
 */
package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import java.util.HashMap

suspend fun ThirdViewModel.uuReleaseLoad(
    message: MessageLiveData,
    params: HashMap<String?, Any?>,
    headers: HashMap<String?, Any?>
) {
    message.value = Message<String>(ViewModelState.LOADING, message = "网络请求中。。。")
    try {
        val response: Response? = launchAsync {
            httpGet(
                url = "/order/uu/release/",
                headers = headers,
                params = params
            )
        }.await()
        var result: Message<String>? = null
        if (response != null) {
            // Throws ClassCastException for a non-IResponse, which the catch turns into an ERROR
            // message.
            response as IResponse
            result = Message(ViewModelState.NONE, pageEntity = response.pageEntity)
            result.message = response.msg
            result.code = response.code
            if (response.isSuccess) {
                result.state = ViewModelState.SUCCESS
                result.data = response.parseObject(String::class.java)
            } else {
                result.state = ViewModelState.ERROR
            }
        }
        // A null response posts nothing here, so observers see LOADING then FINISH.
        result?.let { message.value = it }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message<String>(ViewModelState.ERROR, message = e.message)
    } finally {
        // Runs on every path, so FINISH is always posted last.
        message.value = Message<String>(ViewModelState.FINISH, message = "网络请求完成")
    }
}
