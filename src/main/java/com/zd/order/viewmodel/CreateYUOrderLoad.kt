package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState.ERROR
import com.zd.common.ViewModelState.FINISH
import com.zd.common.ViewModelState.LOADING
import com.zd.common.ViewModelState.NONE
import com.zd.common.ViewModelState.SUCCESS
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import java.util.HashMap

/**
 * 创建订单请求
 */
class CreateYUOrderLoad(
        private val message: MessageLiveData, private val model: OtherViewModel, private val params: HashMap<String, Any?>,
        private val header: HashMap<String, String>
) {

    /**
     * Posts LOADING, then SUCCESS or ERROR with the backend code and msg, then always FINISH.
     */
    suspend fun load() {
        try {
            message.value = Message(LOADING, message = "网络请求中。。。")
            val result = launchAsync {
                model.httpPost(
                        url = "https://order.api.example/order/deliver/create/",
                        headers = header,
                        params = params
                )
            }.await()?.let {
                val v = it as IResponse
                Message<String>(NONE).also { msg ->
                    msg.message = v.msg
                    msg.code = v.code
                    if (v.isSuccess) {
                        msg.state = SUCCESS
                        // The response body is not read; success carries only code and msg.
                        msg.data = null
                    } else {
                        msg.state = ERROR
                    }
                }
            }
            // A null response posts no result message, only LOADING and FINISH.
            result?.let {
                message.value = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ERROR, message = e.message)
        } finally {
            // Runs on every path, so FINISH always follows any result or ERROR.
            message.value = Message(FINISH, message = "网络请求完成")
        }
    }
}
