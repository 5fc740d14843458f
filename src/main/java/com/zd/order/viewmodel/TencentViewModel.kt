/*
 * Runs a place search against a remote map API with caller-supplied query parameters and publishes
 * each stage through the tencentPOI live data. Each call first emits LOADING, then a SUCCESS
 * message with the parsed list, an ERROR message, or nothing if the response is null, and always
 * ends with FINISH from the finally block, so observers should treat FINISH as the last update of
 * a call.
 */
package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.base.viewmodel.launch
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.TencentPOIBean

class TencentViewModel : BaseViewModel() {
    var tencentPOI = MessageLiveData<List<TencentPOIBean>>()

    fun tencentPOI(params: HashMap<String, String>) {
        val _result = tencentPOI
        launch {
            try {
                try {
                    _result.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
                    val result = launchAsync {
                        httpGet(
                            url = "https://apis.map.qq.com/ws/place/v1/search",
                            params = params
                        )
                    }.await()?.let { it as IResponse }?.let { response ->
                        Message<List<TencentPOIBean>>(ViewModelState.NONE).also {
                            // A body equal to the text "null" becomes ERROR; any other body,
                            // including a null one, is marked SUCCESS and parsed, so data may
                            // still be null.
                            if (response.response != "null") {
                                it.state = ViewModelState.SUCCESS
                                it.data = response.response?.let { json ->
                                    MoshiUtils.moshiBuild.adapter<List<TencentPOIBean>>(
                                        TencentPOIListToken().type
                                    ).fromJson(json)
                                }
                            } else {
                                it.state = ViewModelState.ERROR
                            }
                        }
                    }
                    result?.let {
                        _result.value = it
                    }
                } catch (e: Exception) {
                    // A failed request, a result that is not an IResponse (the cast throws) or
                    // malformed JSON all end up here as ERROR carrying the exception text.
                    e.printStackTrace()
                    _result.value = Message(ViewModelState.ERROR, message = e.message)
                }
            } finally {
                _result.value =
                    Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }
}

private class TencentPOIListToken : TypeToken<List<TencentPOIBean>>()
