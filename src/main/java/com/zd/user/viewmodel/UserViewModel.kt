/*
 * Loads and changes the current user's data with HTTP GET calls, and reports each call's progress
 * through one observable message holder per operation. Each public method reads the stored token
 * into an Authorization header, starts a coroutine with launch, and awaits the request. It then
 * posts LOADING, then SUCCESS or ERROR built from the IResponse, then FINISH. Profile,
 * account-list and switch replies also carry a decoded body, while the nickname and phone-binding
 * calls report only state, message and code. The accountPhone getter gets a JVM name of its own
 * because its default getter would have the same signature as the getAccountPhone() method.
 */
package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.TypeToken
import com.zd.base.viewmodel.launch
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.AccountBean
import com.zd.user.bean.StatusBean
import com.zd.user.bean.UserInfoBean
import java.util.HashMap

/**
 * 用户信息获取
 */
class UserViewModel : BaseViewModel() {
    /**
     * 用户信息
     */
    val user = MessageLiveData<UserInfoBean>()

    /**
     * 用户昵称
     */
    val nickName = MessageLiveData<String>()

    /**
     * 账号列表
     */
    val accPhone = MessageLiveData<List<AccountBean>>()

    /**
     * 绑定手机号结果
     */
    @get:JvmName("getAccountPhone_2")
    val accountPhone = MessageLiveData<String>()

    /**
     * 开关状态
     */
    val switchGet = MessageLiveData<StatusBean>()

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        // The token is read once, when the method is called, so a token stored later does not
        // change this request; the map type allows a null value.
        val header = HashMap<String, String?>().apply {
            this["Authorization"] = PreferencesUtil.getString("token")
        }
        launch {
            try {
                // LOADING is posted before the request starts so observers can show progress; a
                // normal reply then yields LOADING, then SUCCESS or ERROR, then FINISH.
                user.value = Message(
                    ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                // The awaited result is cast to a nullable IResponse. A null result skips the let
                // block, so observers see only LOADING and then FINISH. A result of another type
                // throws ClassCastException and ends up in the catch.
                val response =
                    launchAsync {
                        httpGet(url = "https://api.example/user/detail/", header = header) // http get 请求响应
                    }.await() as IResponse?
                response?.let {
                    user.value = Message(
                        state = if (it.isSuccess) {
                            // Only isSuccess picks the state; msg and code are passed on unchanged
                            // for the observer to interpret.
                            ViewModelState.SUCCESS
                        } else {
                            ViewModelState.ERROR
                        },
                        message = it.msg,
                        code = it.code,
                        data = if (!it.isSuccess || it.response == "null" || it.response == null) {
                            // The body is dropped when the call failed, when it is absent, or when
                            // it is the literal text "null", so that value never reaches the
                            // decoder.
                            null
                        } else {
                            // The anonymous TypeToken subclass gives the Moshi adapter the
                            // UserInfoBean type; malformed JSON makes fromJson throw, and the
                            // whole reply becomes an ERROR that carries the exception text.
                            MoshiUtils.moshiBuild.adapter<UserInfoBean>(object :
                                TypeToken<UserInfoBean>() {}.type)
                                .fromJson(it.response ?: "")
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from the request, the cast or decoding posts ERROR with only the
                // exception message, with no code or data.
                user.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                // Runs after success, error or exception alike, so every started request ends with
                // FINISH posted after its result message.
                user.value = Message(
                    ViewModelState.FINISH,
                    message = "网络请求完成"
                )
            }
        }
    }

    /**
     * 修改用户昵称
     */
    fun updateNickName(name: String) {
        // Same per-call token snapshot as in getUserInfo.
        val header = HashMap<String, String?>().apply {
            this["Authorization"] = PreferencesUtil.getString("token")
        }
        // The new name is sent as a request parameter of a GET call, not as a body.
        val params = HashMap<String, String?>().apply {
            this["nickname"] = name
        }
        launch {
            try {
                nickName.value = Message(
                    ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                val response =
                    launchAsync {
                        httpGet(
                            url = "https://api.example/user/edit/nickname/",
                            header = header,
                            params = params
                        ) // http get 请求响应
                    }.await() as IResponse?
                response?.let {
                    // No data is attached, so success is known only from the state and code.
                    nickName.value = Message(
                        state = if (it.isSuccess) {
                            ViewModelState.SUCCESS
                        } else {
                            ViewModelState.ERROR
                        },
                        message = it.msg,
                        code = it.code
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure here leaves the name unchanged on the observer's side; only the
                // exception message is reported.
                nickName.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                // FINISH always follows, even when the reply was null and no result was posted.
                nickName.value = Message(
                    ViewModelState.FINISH,
                    message = "网络请求完成"
                )
            }
        }
    }

    /**
     * 获取账号列表
     */
    fun getAccountPhone() {
        // Same per-call token snapshot as in getUserInfo.
        val header = HashMap<String, String?>().apply {
            this["Authorization"] = PreferencesUtil.getString("token")
        }
        launch {
            try {
                accPhone.value = Message(
                    ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                val response =
                    launchAsync {
                        httpGet(url = "https://api.example/user/get/super/", header = header) // http get 请求响应
                    }.await() as IResponse?
                response?.let {
                    accPhone.value = Message(
                        state = if (it.isSuccess) {
                            ViewModelState.SUCCESS
                        } else {
                            ViewModelState.ERROR
                        },
                        message = it.msg,
                        code = it.code,
                        data = if (!it.isSuccess || it.response == "null" || it.response == null) {
                            null
                        } else {
                            // Types.newParameterizedType builds the List<AccountBean> type that
                            // List::class alone cannot express because of erasure. A successful
                            // body that decodes to null becomes an empty list, so a SUCCESS here
                            // never carries null data.
                            MoshiUtils.fromJson<List<AccountBean>>(
                                it.response ?: "", Types.newParameterizedType(
                                    List::class.java,
                                    AccountBean::class.java
                                )
                            ) ?: mutableListOf()
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Decoding errors in the list also end up here as ERROR.
                accPhone.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                accPhone.value = Message(
                    ViewModelState.FINISH,
                    message = "网络请求完成"
                )
            }
        }
    }

    /**
     * 设置手机号
     */
    fun setAccountPhone(phone: String, shop_id: String) {
        // Both values are sent exactly as given, with no check for empty strings.
        val params = HashMap<String, String?>().apply {
            this["phone"] = phone
            this["shop_id"] = shop_id
        }
        // The header is built after the params, but both are captured before the coroutine starts.
        val header = HashMap<String, String?>().apply {
            this["Authorization"] = PreferencesUtil.getString("token")
        }
        launch {
            try {
                accountPhone.value = Message(
                    ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                val response =
                    launchAsync {
                        httpGet(
                            url = "https://api.example/user/bind/super/",
                            header = header,
                            params = params
                        ) // http get 请求响应
                    }.await() as IResponse?
                response?.let {
                    // As with the nickname change, the result holds only state, message and code.
                    accountPhone.value = Message(
                        state = if (it.isSuccess) {
                            ViewModelState.SUCCESS
                        } else {
                            ViewModelState.ERROR
                        },
                        message = it.msg,
                        code = it.code
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception posts ERROR with its message, followed by FINISH from the finally
                // block.
                accountPhone.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                accountPhone.value = Message(
                    ViewModelState.FINISH,
                    message = "网络请求完成"
                )
            }
        }
    }

    /**
     * 获取开关状态
     */
    fun switchGet() {
        // Same per-call token snapshot as in getUserInfo.
        val header = HashMap<String, String?>().apply {
            this["Authorization"] = PreferencesUtil.getString("token")
        }
        launch {
            try {
                switchGet.value = Message(
                    ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                val response =
                    launchAsync {
                        // The request takes no parameters; the header alone identifies the user.
                        httpGet(url = "https://api.example/user/get/switch/", header = header) // http get 请求响应
                    }.await() as IResponse?
                response?.let {
                    switchGet.value = Message(
                        state = if (it.isSuccess) {
                            ViewModelState.SUCCESS
                        } else {
                            ViewModelState.ERROR
                        },
                        message = it.msg,
                        code = it.code,
                        data = if (!it.isSuccess || it.response == "null" || it.response == null) {
                            null
                        } else {
                            // StatusBean is decoded in the same way as the profile, so malformed
                            // JSON throws into the catch.
                            MoshiUtils.moshiBuild.adapter<StatusBean>(object :
                                TypeToken<StatusBean>() {}.type)
                                .fromJson(it.response ?: "")
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                switchGet.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                // Closes the sequence for the switch state, as every other method does.
                switchGet.value = Message(
                    ViewModelState.FINISH,
                    message = "网络请求完成"
                )
            }
        }
    }
}
