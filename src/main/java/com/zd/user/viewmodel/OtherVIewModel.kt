/*
 * Sends three HTTP requests from a view model and reports each one's progress through its own
 * MessageLiveData. Every public method follows the same path: post LOADING, run the request inside
 * launchAsync, await it, cast the result to IResponse, and post a Message whose state is SUCCESS
 * or ERROR, then post FINISH from the finally block. The consult request posts no data, the day
 * report body is parsed into DayReportBean with Moshi, and the version check body is parsed as a
 * JSON string. Observers therefore see the result message followed by FINISH, so they must read
 * the state before FINISH replaces the value.
 */
package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.squareup.moshi.JsonAdapter
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.TypeToken
import com.zd.base.viewmodel.launch
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.DayReportBean

class OtherVIewModel : BaseViewModel() {

    /**
     * Receives the consult request's states; on SUCCESS its data is set to null.
     */
    val consul: MessageLiveData<String> = MessageLiveData()
    val dayReport: MessageLiveData<DayReportBean> = MessageLiveData()
    /**
     * Carries the version check's parsed string in data on SUCCESS; getVersionControl reads this
     * property when it is called, so a later reassignment does not redirect a request already
     * running.
     */
    var versionCode: MessageLiveData<String> = MessageLiveData()

    //提交咨询
    fun setConsult(params: HashMap<String, String>) {
        val header: HashMap<String, String> = HashMap()
        // The stored token is read once, when the method is called, and sent as the Authorization
        // header.
        header["Authorization"] = PreferencesUtil.getString("token")
        // Captured into a local so that every message from this request goes to the same instance.
        val liveData = consul
        launch {
            liveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
            try {
                val deferred = launchAsync {
                    httpPost(
                        url = "https://user.service.example/other/agent/consult/",
                        header = header,
                        params = params
                    )
                }
                // If await returns null, no result message is posted, so observers see only
                // LOADING and then FINISH.
                deferred.await()?.let {
                    val response = it as IResponse
                    // NONE is only a placeholder; both branches below replace it with SUCCESS or
                    // ERROR before the message is posted.
                    val message = Message<String>(state = ViewModelState.NONE)
                    message.message = response.msg
                    message.code = response.code
                    if (response.isSuccess) {
                        message.state = ViewModelState.SUCCESS
                        // the consult result carries no payload
                        message.data = null
                    } else {
                        message.state = ViewModelState.ERROR
                    }
                    liveData.value = message
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, including a failed cast to IResponse, becomes an ERROR message
                // carrying the exception's text.
                liveData.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                // Runs after success, error or exception alike, so FINISH is always the last value
                // posted for a request.
                liveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    //日报完成情况
    fun getDayReport(params: HashMap<String, String>) {
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        val liveData = dayReport
        launch {
            liveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
            try {
                val deferred = launchAsync {
                    httpGet(
                        url = "https://statis.service.example/statistic/report/",
                        header = header,
                        params = params
                    )
                }
                deferred.await()?.let {
                    val response = it as IResponse
                    val message = Message<DayReportBean>(state = ViewModelState.NONE)
                    message.message = response.msg
                    message.code = response.code
                    if (response.isSuccess) {
                        message.state = ViewModelState.SUCCESS
                        // Stays null when the body is the text "null", when there is no body, or
                        // when the JSON parses to null.
                        var data: DayReportBean? = null
                        // the server may send the literal text "null" for an empty payload
                        if (response.response != "null") {
                            val json = response.response
                            if (json != null) {
                                val adapter: JsonAdapter<DayReportBean> =
                                    MoshiUtils.moshiBuild.adapter(object : TypeToken<DayReportBean>() {}.type)
                                // Moshi's fromJson returns null for a JSON null literal and throws
                                // on malformed JSON, which is then reported by the catch block as
                                // ERROR.
                                data = adapter.fromJson(json)
                            }
                        }
                        message.data = data
                    } else {
                        message.state = ViewModelState.ERROR
                    }
                    liveData.value = message
                }
            } catch (e: Exception) {
                e.printStackTrace()
                liveData.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                liveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    //检测版本更新
    fun getVersionControl() {
        // Unlike the other two requests, this one sends no Authorization header and no params.
        val liveData = versionCode
        launch {
            liveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
            try {
                val deferred = launchAsync {
                    httpGet(
                        url = "https://oa.service.example/admin/oa/app/version/",
                    )
                }
                deferred.await()?.let {
                    val response = it as IResponse
                    val message = Message<String>(state = ViewModelState.NONE)
                    message.message = response.msg
                    message.code = response.code
                    if (response.isSuccess) {
                        message.state = ViewModelState.SUCCESS
                        var data: String? = null
                        // the server may send the literal text "null" for an empty payload
                        if (response.response != "null") {
                            val json = response.response
                            if (json != null) {
                                val adapter: JsonAdapter<String> =
                                    MoshiUtils.moshiBuild.adapter(object : TypeToken<String>() {}.type)
                                // Expects the body to be a JSON string; for example the body
                                // "\"1.0.2\"" yields 1.0.2 without the quotes.
                                data = adapter.fromJson(json)
                            }
                        }
                        message.data = data
                    } else {
                        message.state = ViewModelState.ERROR
                    }
                    liveData.value = message
                }
            } catch (e: Exception) {
                e.printStackTrace()
                liveData.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                liveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }
}
