/*
 * Runs four authorised network calls for the order screens, and each call publishes its progress
 * to its own MessageLiveData field. Each method reads the stored token into an Authorization
 * header and then launches a coroutine. The coroutine posts LOADING, awaits the request through
 * launchAsync and casts the result to IResponse. It then maps msg, code and isSuccess into a
 * Message, with an optional Moshi-parsed payload. An exception is posted as ERROR, and the finally
 * block posts FINISH, so observers see LOADING, then a result or ERROR, then FINISH.
 */
package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.TypeToken
import com.zd.base.viewmodel.launch
import com.zd.common.ViewModelState
import com.zd.common.bean.UserLigBean
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.CreateOrderBean
import com.zd.order.bean.LigBean

class LigUserViewModel : BaseViewModel() {

    /**
     * The field has the same name as the method that fills it; observers of this field receive
     * every state that orderCreate posts, in order.
     */
    val orderCreate = MessageLiveData<CreateOrderBean>()
    fun orderCreate(params: HashMap<String, String>) {
        // The token is read once, when the method is called, so a token that changes while the
        // request is running is not used for this request.
        val header = hashMapOf(
            "Authorization" to PreferencesUtil.getString("token")
        )
        launch {
            try {
                orderCreate.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
                // If the awaited value is non-null but does not implement IResponse, the cast
                // throws ClassCastException; the catch block turns that into an ERROR message.
                val response = launchAsync<Response?> {
                    httpPost(url = "https://order.service.example/order/own/create/", header = header, params = params)
                }.await() as IResponse?
                if (response != null) {
                    val message: Message<CreateOrderBean> = Message(ViewModelState.NONE)
                    message.message = response.msg
                    message.code = response.code
                    if (response.isSuccess) {
                        message.state = ViewModelState.SUCCESS
                        // This compares against the four-character text "null", not a Kotlin null.
                        // For example, a successful body whose payload is the JSON literal null
                        // keeps state SUCCESS and leaves data unset.
                        if (response.response != "null") {
                            response.response?.let {
                                val adapter: JsonAdapter<CreateOrderBean> =
                                    MoshiUtils.moshiBuild.adapter(object : TypeToken<CreateOrderBean>() {}.type)
                                // If Moshi throws here, the message built above is never posted.
                                // The catch block posts ERROR instead, and FINISH follows.
                                message.data = adapter.fromJson(it)
                            }
                        }
                    } else {
                        message.state = ViewModelState.ERROR
                    }
                    orderCreate.value = message
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // e.message can be null, so observers must handle an ERROR with no text.
                orderCreate.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                // Because FINISH is the last value set, an observer that attaches after completion
                // only sees FINISH and not the result; the result has to be consumed when it
                // arrives.
                orderCreate.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    val getUserLig = MessageLiveData<List<UserLigBean>>()
    fun getUserLig() {
        val header = hashMapOf(
            "Authorization" to PreferencesUtil.getString("token")
        )
        launch {
            try {
                getUserLig.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
                val response = launchAsync<Response?> {
                    httpGet(url = "https://user.service.example/user/get/own/bind/company/", header = header)
                }.await() as IResponse?
                if (response != null) {
                    val message: Message<List<UserLigBean>> = Message(ViewModelState.NONE)
                    message.message = response.msg
                    message.code = response.code
                    if (response.isSuccess) {
                        message.state = ViewModelState.SUCCESS
                        if (response.response != "null") {
                            response.response?.let {
                                // The element type has to be passed explicitly as
                                // List<UserLigBean>, because a runtime List class alone carries no
                                // element type for Moshi to parse into.
                                val type = Types.newParameterizedType(List::class.java, UserLigBean::class.java)
                                val bean: List<UserLigBean>? = MoshiUtils.fromJson(it, type)
                                // Unlike the other calls, a parse result of null is replaced with
                                // an empty list, so a successful response here always carries a
                                // non-null list.
                                message.data = bean ?: ArrayList()
                            }
                        }
                    } else {
                        message.state = ViewModelState.ERROR
                    }
                    getUserLig.value = message
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getUserLig.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                getUserLig.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * Holds the states from uUFreight; on success its data is the LigBean parsed from the response
     * payload.
     */
    val uUFreight = MessageLiveData<LigBean>()
    fun uUFreight(params: HashMap<String, String>) {
        val header = hashMapOf(
            "Authorization" to PreferencesUtil.getString("token")
        )
        launch {
            try {
                uUFreight.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
                val response = launchAsync<Response?> {
                    httpPost(url = "https://freight.service.example/uu/own/freight/", header = header, params = params)
                }.await() as IResponse?
                if (response != null) {
                    val message: Message<LigBean> = Message(ViewModelState.NONE)
                    message.message = response.msg
                    message.code = response.code
                    if (response.isSuccess) {
                        message.state = ViewModelState.SUCCESS
                        if (response.response != "null") {
                            response.response?.let {
                                val adapter: JsonAdapter<LigBean> =
                                    MoshiUtils.moshiBuild.adapter(object : TypeToken<LigBean>() {}.type)
                                message.data = adapter.fromJson(it)
                            }
                        }
                    } else {
                        message.state = ViewModelState.ERROR
                    }
                    uUFreight.value = message
                }
            } catch (e: Exception) {
                e.printStackTrace()
                uUFreight.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                uUFreight.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    val uURelease = MessageLiveData<String>()
    fun uURelease(params: HashMap<String, String>) {
        val header = hashMapOf(
            "Authorization" to PreferencesUtil.getString("token")
        )
        launch {
            try {
                uURelease.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
                val response = launchAsync<Response?> {
                    // Unlike the other calls with params, this request sends them through httpGet
                    // rather than httpPost.
                    httpGet(url = "https://order.service.example/order/own/uu/release/", header = header, params = params)
                }.await() as IResponse?
                if (response != null) {
                    val message: Message<String> = Message(ViewModelState.NONE)
                    message.message = response.msg
                    message.code = response.code
                    if (response.isSuccess) {
                        message.state = ViewModelState.SUCCESS
                        // No payload is parsed for this call, so a successful result is signalled
                        // only through state, msg and code.
                        message.data = null
                    } else {
                        message.state = ViewModelState.ERROR
                    }
                    uURelease.value = message
                }
            } catch (e: Exception) {
                e.printStackTrace()
                uURelease.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                uURelease.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }
}
