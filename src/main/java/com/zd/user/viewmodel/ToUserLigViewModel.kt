/*
 * Calls a user service over HTTP and publishes each outcome to one MessageLiveData field per
 * endpoint. Every public method takes the same path: it reads the stored token into an
 * Authorization header, starts launchDataLoad with its matching field, runs a GET or POST inside
 * launchAsync, awaits it, and turns the IResponse into a Message with SUCCESS or ERROR plus the
 * server's msg and code. Only the three GET methods parse a body into data. The four POST methods
 * leave data null, so their observers learn only the outcome. The methods share no state besides
 * the stored token and can be called in any order.
 */
package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.fromJson
import com.zd.base.utils.fromJsonList
import com.zd.base.viewmodel.launchDataLoad
import com.zd.common.ViewModelState
import com.zd.common.bean.UserLigBean
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.StatusBean
import com.zd.user.bean.UpperBean

class ToUserLigViewModel : BaseViewModel() {

    /**
     * Fed by authUserLig with a parsed StatusBean, or with data null when the body is missing or
     * is the text null.
     */
    val authUserLig = MessageLiveData<StatusBean>()
    /**
     * Fed by getUserLig; the list comes from a JSON array body.
     */
    val getUserLig = MessageLiveData<MutableList<UserLigBean>>()
    val ssAuth = MessageLiveData<UpperBean>()
    /**
     * These four String fields only ever receive Messages whose data is null, so observers read
     * state, message and code instead.
     */
    val ssAuthCancel = MessageLiveData<String>()
    val uuAuthSms = MessageLiveData<String>()
    val uuAuth = MessageLiveData<String>()
    val uuUnbindAuth = MessageLiveData<String>()

    fun authUserLig() {
        // The token is read when the method is called, not when the request runs. The map allows a
        // null value, so a missing token is passed to httpGet as it is.
        val headers = hashMapOf<String, String?>().apply {
            put("Authorization", PreferencesUtil.getString("token"))
        }
        launchDataLoad(authUserLig) {
            // launchAsync returns a deferred value that is awaited on the next step. The Message
            // built below is the last expression of run, so it becomes the block's result for
            // launchDataLoad.
            val httpAsync = launchAsync {
                httpGet(url = "https://user.api.example/user/own/company/status/", header = headers)
            }
            // If await yields null, run is skipped and the block yields null instead of a Message.
            httpAsync.await()?.run {
                // Any other result type throws ClassCastException here.
                val result = this as IResponse
                // NONE is only the starting state, because both branches below overwrite it.
                Message<StatusBean>(ViewModelState.NONE).apply {
                    message = result.msg
                    code = result.code
                    if (result.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // A body that is the literal text null gives data null without calling
                        // fromJson. A Kotlin null body also gives null through the safe call.
                        data =
                                if (result.response != "null") result.response?.fromJson<StatusBean>() else null
                    } else state = ViewModelState.ERROR
                }
            }
        }
    }

    fun getUserLig() {
        val headers = hashMapOf<String, String?>().apply {
            put("Authorization", PreferencesUtil.getString("token"))
        }
        launchDataLoad(getUserLig) {
            val httpAsync = launchAsync {
                httpGet(url = "https://user.api.example/user/get/own/bind/company/", header = headers)
            }
            httpAsync.await()?.run {
                val result = this as IResponse
                Message<MutableList<UserLigBean>>(ViewModelState.NONE).apply {
                    message = result.msg
                    code = result.code
                    if (result.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // The parsed list is copied into a MutableList to match the type of
                        // getUserLig.
                        data =
                                if (result.response != "null") result.response?.let { it.fromJsonList<UserLigBean>().toMutableList() } else null
                    } else state = ViewModelState.ERROR
                }
            }
        }
    }

    fun ssAuth() {
        val headers = hashMapOf<String, String?>().apply {
            put("Authorization", PreferencesUtil.getString("token"))
        }
        launchDataLoad(ssAuth) {
            val httpAsync = launchAsync {
                httpGet(url = "https://user.api.example/ss/auth/", header = headers)
            }
            httpAsync.await()?.run {
                val result = this as IResponse
                Message<UpperBean>(ViewModelState.NONE).apply {
                    message = result.msg
                    code = result.code
                    if (result.isSuccess) {
                        state = ViewModelState.SUCCESS
                        data =
                                if (result.response != "null") result.response?.fromJson<UpperBean>() else null
                    } else state = ViewModelState.ERROR
                }
            }
        }
    }

    fun ssAuthCancel() {
        val headers = hashMapOf<String, String?>().apply {
            put("Authorization", PreferencesUtil.getString("token"))
        }
        launchDataLoad(ssAuthCancel) {
            val httpAsync = launchAsync {
                // This POST sends no params; only the Authorization header goes with it.
                httpPost(url = "https://user.api.example/ss/auth/cancel/", header = headers, params = null)
            }
            httpAsync.await()?.run {
                val result = this as IResponse
                Message<String>(ViewModelState.NONE).apply {
                    message = result.msg
                    code = result.code
                    if (result.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // On success nothing is parsed, so data stays null and any body is
                        // ignored.
                        data = null
                    } else state = ViewModelState.ERROR
                }
            }
        }
    }

    fun uuAuthSms(
        phone: String
    ) {
        val headers = hashMapOf<String, String?>().apply {
            put("Authorization", PreferencesUtil.getString("token"))
        }
        // The body holds the single key phone, with the caller's value passed unchanged.
        val params = hashMapOf<String, String>().apply {
            put("phone", phone)
        }
        launchDataLoad(uuAuthSms) {
            val httpAsync = launchAsync {
                httpPost(url = "https://user.api.example/uu/auth/sms/", header = headers, params = params)
            }
            httpAsync.await()?.run {
                val result = this as IResponse
                Message<String>(ViewModelState.NONE).apply {
                    message = result.msg
                    code = result.code
                    if (result.isSuccess) {
                        state = ViewModelState.SUCCESS
                        data = null
                    } else state = ViewModelState.ERROR
                }
            }
        }
    }

    /**
     * The caller's map is forwarded as the POST params unchanged, so the caller chooses the keys
     * this method sends.
     */
    fun uuAuth(
        params: HashMap<String, String>
    ) {
        val headers = hashMapOf<String, String?>().apply {
            put("Authorization", PreferencesUtil.getString("token"))
        }
        launchDataLoad(uuAuth) {
            val httpAsync = launchAsync {
                httpPost(url = "https://user.api.example/uu/auth/bind/", header = headers, params = params)
            }
            httpAsync.await()?.run {
                val result = this as IResponse
                Message<String>(ViewModelState.NONE).apply {
                    message = result.msg
                    code = result.code
                    if (result.isSuccess) {
                        state = ViewModelState.SUCCESS
                        data = null
                    } else state = ViewModelState.ERROR
                }
            }
        }
    }

    fun uuUnbindAuth() {
        val headers = hashMapOf<String, String?>().apply {
            put("Authorization", PreferencesUtil.getString("token"))
        }
        launchDataLoad(uuUnbindAuth) {
            val httpAsync = launchAsync {
                // Like ssAuthCancel, this POST sends null params and reports only state, message
                // and code.
                httpPost(url = "https://user.api.example/uu/auth/unbind/", header = headers, params = null)
            }
            httpAsync.await()?.run {
                val result = this as IResponse
                Message<String>(ViewModelState.NONE).apply {
                    message = result.msg
                    code = result.code
                    if (result.isSuccess) {
                        state = ViewModelState.SUCCESS
                        data = null
                    } else state = ViewModelState.ERROR
                }
            }
        }
    }

}
