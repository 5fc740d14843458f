/*
 * Runs eight settings requests against a remote user service, each as an HTTP GET carrying an
 * Authorization header, and reports each one's progress through its own MessageLiveData field.
 * Each public method reads the stored token, starts a coroutine through launch, posts LOADING,
 * awaits the request from launchAsync, maps the IResponse into a Message, and ends with a FINISH
 * message from finally. Write methods send their value as params and post null data on success.
 * Read methods either parse the payload with Moshi into a bean or pass it on as the message text.
 * The methods share no state apart from the stored token, so they can be called in any order.
 */
package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.TypeToken
import com.zd.base.viewmodel.launch
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.StatusBean
import com.zd.user.bean.VoiceBean

/**
 * Each method reports to exactly one LiveData field below. Observers should treat FINISH as the
 * end of a request, because it arrives after the success, error and null-result cases alike.
 */
class SettingViewModel: BaseViewModel() {

    /**
     * Receives the states of autoSetting. Data is null on success, so only state, code and the
     * server msg carry information.
     */
    val auto = MessageLiveData<String>()
    /**
     * Receives the states of setVoiceSetting, with null data on success.
     */
    val voice = MessageLiveData<String>()
    /**
     * Receives getAutoSetting results. Data stays null when the payload is missing or is the
     * literal text null, even though state is SUCCESS.
     */
    val getAuto = MessageLiveData<StatusBean>()
    /**
     * Receives getVoiceSetting results, parsed into VoiceBean under the same null rules as
     * getAuto.
     */
    val getVoice = MessageLiveData<VoiceBean>()
    /**
     * Receives the states of the voiceSwitch method. Kotlin allows a property and a function to
     * share this name.
     */
    val voiceSwitch = MessageLiveData<String>()
    /**
     * Receives voiceSwitchGet results. The switch value travels in message, not in data.
     */
    val voiceSwitchGet = MessageLiveData<String>()
    /**
     * Receives the states of the one-argument isautoConfirm.
     */
    val isautoConfirm = MessageLiveData<String>()
    /**
     * Receives the states of the no-argument isautoConfirm. The current value travels in message.
     */
    val isautoConfirmGet = MessageLiveData<String>()

     /**
      * Sends isAuto as the is_auto parameter. Observers of auto see LOADING, then SUCCESS or
      * ERROR, then FINISH. If the awaited result is null, the middle message is skipped and only
      * LOADING and FINISH arrive.
      */
     fun autoSetting(  isAuto : String){
        val params = HashMap<String, String>()
        val headers = HashMap<String, String?>()
         params["is_auto"] = isAuto
        // The token is read on every call, so a token saved after this view model was created is
        // used by the next request.
        val token = PreferencesUtil.getString("token")
        headers["Authorization"] = token
        // Each call starts its own coroutine and nothing cancels an earlier one, so two quick
        // calls can interleave their messages on auto.
        launch {
            try {
                auto.value = Message(
                    ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                // await suspends here until the request from launchAsync completes, so the result
                // is handled only after LOADING has been posted.
                val result = launchAsync {
                    httpGet("https://user.service.example/shop/auto/set/",header = headers,params = params)
                }.await()
                result?.let {
                    // A result that is not an IResponse makes this cast throw ClassCastException,
                    // which the catch below turns into an ERROR message.
                    val response = it as IResponse
                    // The bean starts as NONE and is always moved to SUCCESS or ERROR before it is
                    // posted.
                    val resultBean  = Message<String>(state = ViewModelState.NONE)
                    resultBean.message = response.msg
                    resultBean.code = response.code

                    // isSuccess alone decides the state. msg and code were copied before the
                    // branch, so an error result still carries the server's text and code.
                    if (response.isSuccess) {
                        resultBean.state = ViewModelState.SUCCESS
                        resultBean.data = null
                    } else {
                        resultBean.state = ViewModelState.ERROR
                    }
                    auto.value = resultBean
                }
            } catch (e: Exception) {
                // Any exception, including a failed cast, posts ERROR with the exception message,
                // which may itself be null.
                e.printStackTrace()
                auto.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                // finally runs after success, error or a null result alike, so FINISH is the last
                // message of every request that reaches this block.
                auto.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * Reads the auto setting without parameters and parses a successful payload into StatusBean.
     */
    fun getAutoSetting(){
        val headers = HashMap<String, String?>()
        val token = PreferencesUtil.getString("token")
        headers["Authorization"] = token
        launch {
            try {
                getAuto.value = Message(
                    ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                val result = launchAsync {
                    httpGet("https://user.service.example/shop/get/auto/",header = headers)
                }.await()
                result?.let {
                    val response = it as IResponse
                    val resultBean  = Message<StatusBean>(state = ViewModelState.NONE)
                    resultBean.message = response.msg
                    resultBean.code = response.code

                    if (response.isSuccess) {
                        resultBean.state = ViewModelState.SUCCESS
                        // The payload is parsed only when it is present and is not the literal
                        // text null. Otherwise the message is still SUCCESS with null data; for
                        // example, a response field of "null" posts SUCCESS with data null.
                        response.response?.let { result ->
                            if (result!= "null") {
                                // The adapter is built on every call from the shared Moshi
                                // instance. Malformed JSON makes fromJson throw, and the catch
                                // then posts ERROR instead; no SUCCESS is posted, because the bean
                                // is posted only after parsing.
                                val moshi = MoshiUtils.moshiBuild.adapter<StatusBean>(object :
                                    TypeToken<StatusBean>() {}.type)
                                resultBean.data = moshi.fromJson(result)
                            }
                        }
                    } else {
                        resultBean.state = ViewModelState.ERROR
                    }
                    getAuto.value = resultBean
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getAuto.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                getAuto.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }
    /**
     * Follows the same flow as getAutoSetting, but uses the voice settings endpoint and parses
     * into VoiceBean.
     */
    fun getVoiceSetting(){
        val headers = HashMap<String, String?>()
        val token = PreferencesUtil.getString("token")
        headers["Authorization"] = token
        launch {
            try {
                getVoice.value = Message(
                    ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                val result = launchAsync {
                    httpGet("https://user.service.example/other/get/voice/set/",header = headers)
                }.await()
                result?.let {
                    val response = it as IResponse
                    val resultBean  = Message<VoiceBean>(state = ViewModelState.NONE)
                    resultBean.message = response.msg
                    resultBean.code = response.code

                    if (response.isSuccess) {
                        resultBean.state = ViewModelState.SUCCESS
                        // Same rule as getAutoSetting: a missing payload or the literal text null
                        // leaves data null under SUCCESS.
                        response.response?.let { result ->
                            if (result!= "null") {
                                val moshi = MoshiUtils.moshiBuild.adapter<VoiceBean>(object :
                                    TypeToken<VoiceBean>() {}.type)
                                resultBean.data = moshi.fromJson(result)
                            }
                        }
                    } else {
                        resultBean.state = ViewModelState.ERROR
                    }
                    getVoice.value = resultBean
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getVoice.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                getVoice.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }
    /**
     * The caller builds the whole params map. It is passed to httpGet as given, and no keys are
     * added here.
     */
    fun setVoiceSetting(params: HashMap<String, String>){

        val headers = HashMap<String, String?>()
        val token = PreferencesUtil.getString("token")
        headers["Authorization"] = token
        launch {
            try {
                voice.value = Message(
                    ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                val result = launchAsync {
                    // The write goes through httpGet with params, the same as in autoSetting.
                    httpGet("https://user.service.example/other/voice/set/",header = headers,params = params)
                }.await()
                result?.let {
                    val response = it as IResponse
                    val resultBean  = Message<String>(state = ViewModelState.NONE)
                    resultBean.message = response.msg
                    resultBean.code = response.code

                    if (response.isSuccess) {
                        resultBean.state = ViewModelState.SUCCESS
                        resultBean.data = null
                    } else {
                        resultBean.state = ViewModelState.ERROR
                    }
                    voice.value = resultBean
                }
            } catch (e: Exception) {
                e.printStackTrace()
                voice.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                voice.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }
    /**
     * Sends status as the status parameter. voiceSwitchGet requests the same URL without params,
     * so only the presence of params tells the two requests apart.
     */
    fun voiceSwitch(status:String){
        val params = HashMap<String, String>()
        val headers = HashMap<String, String?>()
        params["status"] = status
        val token = PreferencesUtil.getString("token")
        headers["Authorization"] = token
        launch {
            try {
                voiceSwitch.value = Message(
                    ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                val result = launchAsync {
                    httpGet("https://user.service.example/other/voice/switch/",header = headers,params = params)
                }.await()
                result?.let {
                    val response = it as IResponse
                    val resultBean  = Message<String>(state = ViewModelState.NONE)
                    resultBean.message = response.msg
                    resultBean.code = response.code

                    if (response.isSuccess) {
                        resultBean.state = ViewModelState.SUCCESS
                        resultBean.data = null
                    } else {
                        resultBean.state = ViewModelState.ERROR
                    }
                    voiceSwitch.value = resultBean
                }
            } catch (e: Exception) {
                e.printStackTrace()
                voiceSwitch.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                voiceSwitch.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * Reads the switch state from the URL that voiceSwitch writes to.
     */
    fun voiceSwitchGet(){
        val headers = HashMap<String, String?>()
        val token = PreferencesUtil.getString("token")
        headers["Authorization"] = token
        launch {
            try {
                voiceSwitchGet.value = Message(
                    ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                val result = launchAsync {
                    httpGet("https://user.service.example/other/voice/switch/",header = headers)
                }.await()
                result?.let {
                    val response = it as IResponse
                    val resultBean  = Message<String>(state = ViewModelState.NONE)
                    // msg is never copied in this method, so an ERROR message holds only the code
                    // plus whatever default message Message gives it.
                    resultBean.code = response.code

                    // On success the payload becomes the message through toString. A null payload
                    // therefore arrives as the text "null", not as a null message.
                    if (response.isSuccess) {
                        resultBean.state = ViewModelState.SUCCESS
                        resultBean.data = null
                        // the current switch state is passed on as the message text
                        resultBean.message=response.response.toString()
                    } else {
                        resultBean.state = ViewModelState.ERROR
                    }
                    voiceSwitchGet.value = resultBean
                }
            } catch (e: Exception) {
                e.printStackTrace()
                voiceSwitchGet.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                voiceSwitchGet.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * Writes is_auto_confirm. This overload and the no-argument one share a name but post to
     * different fields, isautoConfirm and isautoConfirmGet.
     */
    fun isautoConfirm( is_auto_confirm : String){
        val params = HashMap<String, String>()
        val headers = HashMap<String, String?>()
        params["is_auto_confirm"] = is_auto_confirm
        val token = PreferencesUtil.getString("token")
        headers["Authorization"] = token
        launch {
            try {
                isautoConfirm.value = Message(
                    ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                val result = launchAsync {
                    // The write goes to the same URL that the no-argument overload reads from; the
                    // is_auto_confirm param is the only difference between the two requests.
                    httpGet("https://user.service.example/other/auto/confirm/",header = headers,params = params)
                }.await()
                result?.let {
                    val response = it as IResponse
                    val resultBean  = Message<String>(state = ViewModelState.NONE)
                    resultBean.message = response.msg
                    resultBean.code = response.code

                    if (response.isSuccess) {
                        resultBean.state = ViewModelState.SUCCESS
                        resultBean.data = null
                    } else {
                        resultBean.state = ViewModelState.ERROR
                    }
                    isautoConfirm.value = resultBean
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isautoConfirm.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                isautoConfirm.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * Reads the current auto-confirm value and returns it as message text under SUCCESS.
     */
    fun isautoConfirm(){
        val headers = HashMap<String, String?>()
        val token = PreferencesUtil.getString("token")
        headers["Authorization"] = token
        launch {
            try {
                isautoConfirmGet.value = Message(
                    ViewModelState.LOADING,
                    message = "网络请求中。。。"
                )
                val result = launchAsync {
                    httpGet("https://user.service.example/other/auto/confirm/",header = headers)
                }.await()
                result?.let {
                    val response = it as IResponse
                    val resultBean  = Message<String>(state = ViewModelState.NONE)
                    // msg is not copied here, so on a server error observers have only the code to
                    // tell the cause.
                    resultBean.code = response.code

                    // A null payload reaches observers as the text "null", so checking message for
                    // null will not detect it.
                    if (response.isSuccess) {
                        resultBean.state = ViewModelState.SUCCESS
                        resultBean.data = null
                        // the current setting is passed on as the message text
                        resultBean.message=response.response.toString()
                    } else {
                        resultBean.state = ViewModelState.ERROR
                    }
                    isautoConfirmGet.value = resultBean
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures post ERROR with the exception text, as in the other methods.
                isautoConfirmGet.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                // FINISH follows every outcome here, just as in the other seven methods.
                isautoConfirmGet.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }
}
