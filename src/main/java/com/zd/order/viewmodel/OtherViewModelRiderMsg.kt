package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.OrderOtherBean

/**
 * Same LOADING, result, FINISH sequence; on success the body is parsed into an OrderOtherBean.
 */
suspend fun OtherViewModel.riderMsg(messageLiveData: MessageLiveData, params: HashMap<String, String>? = null, header: HashMap<String, String>? = null) {
    try {
        messageLiveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
        val response: Response? = launchAsync { httpGet(url = "https://order.example/order/rider/msg/get/", requestHeads = header, raw = params) }.await()
        (response as IResponse?)?.let {
            val message = Message(state = ViewModelState.NONE)
            message.message = it.msg
            message.code = it.code
            if (it.isSuccess) {
                message.state = ViewModelState.SUCCESS
                // A body that is the literal text "null" or absent gives null data instead of
                // passing it to the adapter.
                message.data = if (it.response == "null") null else it.response?.let { json ->
                    MoshiUtils.moshiBuild.adapter<OrderOtherBean>(object : TypeToken<OrderOtherBean>() {}.type).fromJson(json)
                }
            } else {
                message.state = ViewModelState.ERROR
            }
            messageLiveData.value = message
        }
    } catch (e: Exception) {
        // The ERROR carries e.message, which can be null; FINISH still follows.
        e.printStackTrace()
        messageLiveData.value = Message(state = ViewModelState.ERROR, message = e.message)
    } finally {
        messageLiveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}
