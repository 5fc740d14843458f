package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.LigBean

class OrderViewModel {

/**
 * Posts LOADING, then the result, then FINISH to the same live data.
 */
suspend fun shanSongRelease(liveData: MessageLiveData, params: HashMap<String, Any?>, header: HashMap<String, Any?>) {
    try {
        liveData.value =
            Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
        val response =
            launchAsync { httpGet(url = "https://order.courier.example/order/ss/release/", params = params, headers = header) }.await()
        // A null response posts nothing between LOADING and FINISH.
        response?.let {
            val httpResponse = Message(state = ViewModelState.NONE)
            httpResponse.message = it.msg
            httpResponse.code = it.code
            if (it.isSuccess) {
                httpResponse.state = ViewModelState.SUCCESS
                // This call returns no payload, so data is cleared even on success.
                httpResponse.data = null
            } else {
                httpResponse.state = ViewModelState.ERROR
            }
            liveData.value = httpResponse
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception, including a failed parse, is reported as ERROR with its message, which
        // may be null.
        liveData.value = Message(state = ViewModelState.ERROR, message = e.message)
    } finally {
        // Runs after success, error or exception alike, so observers always see FINISH last;
        // assigning value directly assumes the caller is on the main thread.
        liveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}

suspend fun shunFengFreight(liveData: MessageLiveData, params: HashMap<String, Any?>, header: HashMap<String, Any?>) {
    try {
        liveData.value =
            Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
        val response =
            launchAsync { httpPost(url = "https://freight.courier.example/sf/freight/", headers = header, params = params) }.await()
        response?.let {
            val httpResponse = Message(state = ViewModelState.NONE)
            httpResponse.message = it.msg
            httpResponse.code = it.code
            if (it.isSuccess) {
                httpResponse.state = ViewModelState.SUCCESS
                // A body of the literal text "null" is treated as no data rather than parsed, so a
                // success can still carry a null data field.
                httpResponse.data =
                    if (response.response == "null") null else it.response?.let { json ->
                        MoshiUtils.moshiBuild.adapter<LigBean>(object : TypeToken<LigBean>() {}.type).fromJson(json)
                    }
            } else {
                httpResponse.state = ViewModelState.ERROR
            }
            liveData.value = httpResponse
        }
    } catch (e: Exception) {
        e.printStackTrace()
        liveData.value = Message(state = ViewModelState.ERROR, message = e.message)
    } finally {
        liveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}

}
