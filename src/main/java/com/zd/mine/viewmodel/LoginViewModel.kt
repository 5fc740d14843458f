/*
 * Runs the network calls behind the account screens: password login, code login, sending an SMS
 * code, checking a phone number, registering, and two kinds of password change. Each public method
 * builds a string map of form parameters and starts a coroutine with launch. Inside it, the HTTP
 * call runs in launchAsync and is awaited, and the IResponse is turned into a Message set on that
 * method's own MessageLiveData field. Every call sets its field in the same order: a LOADING
 * message, then a SUCCESS or ERROR message, then a FINISH message from the finally block. Both
 * login calls share the userBean field, so observers cannot tell which of them produced a message.
 */
package com.zd.mine.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.TypeToken
import com.zd.base.viewmodel.launch
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.UserBean

/**
 * All state lives in the six fields below, and each method call builds its own parameter map, so
 * calls share no request data.
 */
class LoginViewModel : BaseViewModel() {
    /**
     * code receives getRegisterCode's messages; its data is always null because that request only
     * reports success or failure.
     */
    val code: MessageLiveData<String> = MessageLiveData()
    /**
     * testing receives getPhoneTesting's messages, whose success is judged by the response code
     * rather than isSuccess.
     */
    val testing: MessageLiveData<String> = MessageLiveData()
    /**
     * register, update and modifty follow the same pattern as code: state, server message and code
     * only, with data always null.
     */
    val register: MessageLiveData<String> = MessageLiveData()
    val update: MessageLiveData<String> = MessageLiveData()
    val modifty: MessageLiveData<String> = MessageLiveData()
    /**
     * userBean is shared by login and loginTwo; on success its data is the parsed UserBean, or
     * null when the body is missing or is the text "null".
     */
    val userBean: MessageLiveData<UserBean> = MessageLiveData()
    /**
     * Password login: posts phone and pwd as form fields and parses the response body into a
     * UserBean.
     */
    fun login(phone: String, pwd: String) {
        val params = hashMapOf<String, String>()
        params["phone"] = phone
        params["pwd"] = pwd
        // The steps inside run in sequence within the coroutine, so LOADING is set before the
        // request starts and FINISH only after the outcome has been handled.
        launch {
            try {
                userBean.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
                // await suspends until the request returns; result is nullable, and a null result
                // skips the outcome message, so observers then see only LOADING followed by
                // FINISH.
                val result = launchAsync {
                    httpPost<IResponse>(
                        url = "https://user.app.example/user/pwd/login/",
                        params = params
                    )
                }.await()
                // The message starts as NONE and is always moved to SUCCESS or ERROR below; msg
                // and code are copied in both branches, so a failed login still carries the
                // server's text and code.
                val value: Message<UserBean>? =
                    result?.let {
                        Message<UserBean>(state = ViewModelState.NONE).also { msg ->
                            msg.message = it.msg
                            msg.code = it.code
                            if (it.isSuccess) {
                                msg.state = ViewModelState.SUCCESS
                                val data = it.response
                                // A body that is the literal text "null" and a missing body both
                                // give null data, so a SUCCESS message can arrive without a user,
                                // and observers must check data before using it.
                                msg.data = if (data == "null") {
                                    null
                                } else {
                                    if (data == null) null else {
                                        // Moshi's fromJson throws on malformed JSON or a
                                        // mismatched shape; that exception reaches the catch below
                                        // and turns the call into an ERROR message even though
                                        // isSuccess was true.
                                        MoshiUtils.moshiBuild.adapter<UserBean>(object :
                                            TypeToken<UserBean>() {}.type).fromJson(data)
                                    }
                                }
                            } else {
                                msg.state = ViewModelState.ERROR
                            }
                        }
                    }
                value?.let { userBean.value = it }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from the request, the await or the parsing lands here; the message
                // text is e.message, which may be null.
                userBean.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                // finally runs after success, error and exception alike, so FINISH is always the
                // last message from this call and follows the outcome or error.
                userBean.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * Code login: same flow and parsing as login, but it sends the SMS code in place of the
     * password and posts to the same userBean field.
     */
    fun loginTwo(phone: String, code: String) {
        val params = hashMapOf<String, String>()
        params["phone"] = phone
        params["code"] = code
        launch {
            try {
                userBean.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
                val result = launchAsync {
                    httpPost<IResponse>(
                        url = "https://user.app.example/user/code/login/",
                        params = params
                    )
                }.await()
                val value: Message<UserBean>? = result?.let {
                    Message<UserBean>(state = ViewModelState.NONE).also { msg ->
                        msg.message = it.msg
                        msg.code = it.code
                        if (it.isSuccess) {
                            msg.state = ViewModelState.SUCCESS

                            val data = it.response
                            msg.data = if (data == "null") {
                                null
                            } else {
                                if (data == null) null else {
                                    MoshiUtils.moshiBuild.adapter<UserBean>(object :
                                        TypeToken<UserBean>() {}.type).fromJson(data)
                                }
                            }
                        } else {
                            msg.state = ViewModelState.ERROR
                        }
                    }
                }
                value?.let { userBean.value = it }
            } catch (e: Exception) {
                e.printStackTrace()
                userBean.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                userBean.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * Asks the server to send a verification code with a GET that puts the number under the key
     * user_phone, unlike the other calls, which use phone.
     */
    fun getRegisterCode(phone: String) {
        val params = hashMapOf<String, String>()
        params["user_phone"] = phone
        launch {

            try {
                code.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
                val result = launchAsync {
                    httpGet<IResponse>(
                        url = "https://user.app.example/user/sms/",
                        params = params
                    )
                }.await()
                val value: Message<String>? =
                    result?.let {
                        Message<String>(state = ViewModelState.NONE).also { msg ->
                            msg.message = it.msg
                            msg.code = it.code
                            if (it.isSuccess) {
                                msg.state = ViewModelState.SUCCESS
                                // This request carries no payload for callers, so data is cleared
                                // and only state, message and code matter.
                                msg.data = null
                            } else {
                                msg.state = ViewModelState.ERROR
                            }
                        }
                    }
                value?.let { code.value = it }
            } catch (e: Exception) {
                e.printStackTrace()
                code.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                code.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * Checks a phone number with a GET and posts the outcome to testing.
     */
    fun getPhoneTesting(phone: String) {
        val params = hashMapOf<String, String>()
        params["phone"] = phone
        launch {
            try {
                testing.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
                val result = launchAsync {
                    httpGet<IResponse>(
                        url = "https://user.app.example/user/phone/check/",
                        params = params
                    )
                }.await()
                val value: Message<String>? =
                    result?.let {
                        Message<String>(state = ViewModelState.NONE).also { msg ->
                            msg.message = it.msg
                            msg.code = it.code
                            // the phone check reports its result through these two codes
                            if (msg.code == 10005 || msg.code == 10019) {
                                // isSuccess is not consulted here, so a response with code 10019
                                // becomes SUCCESS whatever isSuccess says, and any code other than
                                // the two listed becomes ERROR.
                                msg.state = ViewModelState.SUCCESS
                                val data = it.response
                                msg.data = if (data == "null") {
                                    null
                                } else {
                                    if (data == null) null else {
                                        // The body is read as a JSON string literal: a quoted
                                        // value parses to its text, while an object or a number
                                        // makes Moshi throw and the catch posts ERROR.
                                        MoshiUtils.moshiBuild.adapter<String>(object :
                                            TypeToken<String>() {}.type).fromJson(data)
                                    }
                                }
                            } else {
                                msg.state = ViewModelState.ERROR
                            }
                        }
                    }
                value?.let { testing.value = it }
            } catch (e: Exception) {
                e.printStackTrace()
                testing.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                testing.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * Registers an account with a form POST; on success its data is always null.
     */
    fun getRegister(phone: String, code: String, pwd: String) {
        val params = hashMapOf<String, String>()
        params["phone"] = phone
        params["code"] = code
        params["password"] = pwd
        // The same pwd fills both password fields, so the confirmation always matches whatever the
        // caller passed.
        params["repeatpwd"] = pwd
        launch {
            try {
                register.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
                val result = launchAsync {
                    httpPost<IResponse>(
                        url = "https://user.app.example/user/register/",
                        params = params
                    )
                }.await()
                val value: Message<String>? =
                    result?.let {
                        Message<String>(state = ViewModelState.NONE).also { msg ->
                            msg.message = it.msg
                            msg.code = it.code
                            if (it.isSuccess) {
                                msg.state = ViewModelState.SUCCESS
                                msg.data = null
                            } else {
                                msg.state = ViewModelState.ERROR
                            }
                        }
                    }
                value?.let { register.value = it }
            } catch (e: Exception) {
                e.printStackTrace()
                register.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                register.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }


    /**
     * Changes the password with a POST that, unlike modiftyPwd, carries an Authorization header
     * and has no phone field.
     */
    fun updatePwd(phone: String, code: String, pwd: String) {
        val params = hashMapOf<String, String>()
        params["code"] = code
        params["pwd"] = pwd
        params["pwdRepeat"] = pwd
        val header = hashMapOf<String, String?>()
        // The token is read from preferences when updatePwd is called, before the coroutine
        // starts, and the header map allows a null value for this entry.
        header["Authorization"] = PreferencesUtil.getString("token")
        launch {
            try {
                update.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
                val result = launchAsync {
                    httpPost<IResponse>(
                        url = "https://user.app.example/user/updatePwd/",
                        header = header,
                        params = params
                    )
                }.await()
                val value: Message<String>? =
                    result?.let {
                        Message<String>(state = ViewModelState.NONE).also { msg ->
                            msg.message = it.msg
                            msg.code = it.code
                            if (it.isSuccess) {
                                msg.state = ViewModelState.SUCCESS
                                msg.data = null
                            } else {
                                msg.state = ViewModelState.ERROR
                            }
                        }
                    }
                value?.let { update.value = it }
            } catch (e: Exception) {
                e.printStackTrace()
                update.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                update.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * Changes a password using phone and SMS code, with no auth header, and posts the outcome to
     * modifty.
     */
    fun modiftyPwd(phone: String, code: String, pwd: String) {
        val params = hashMapOf<String, String>()
        params["phone"] = phone
        params["code"] = code
        params["pwd"] = pwd
        // pwdRepeat always equals pwd, as in updatePwd, so the server's repeat check always sees
        // matching values.
        params["pwdRepeat"] = pwd
        launch {
            try {
                modifty.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
                val result = launchAsync {
                    httpPost<IResponse>(
                        url = "https://user.app.example/user/modify/pwd/",
                        params = params
                    )
                }.await()
                val value: Message<String>? =
                    result?.let {
                        Message<String>(state = ViewModelState.NONE).also { msg ->
                            msg.message = it.msg
                            msg.code = it.code
                            if (it.isSuccess) {
                                msg.state = ViewModelState.SUCCESS
                                msg.data = null
                            } else {
                                msg.state = ViewModelState.ERROR
                            }
                        }
                    }
                value?.let { modifty.value = it }
            } catch (e: Exception) {
                e.printStackTrace()
                modifty.value = Message(state = ViewModelState.ERROR, message = e.message)
            } finally {
                modifty.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

}
