package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

class GetVoiceSettingLoader(
    private val liveData: MessageLiveData,
    private val model: OtherViewModel,
    private val header: HashMap<Any?, Any?>
) {
    suspend fun load() {
        try {
            liveData.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // The request runs in launchAsync and is awaited, so load suspends until the reply
            // arrives; a null result posts nothing but LOADING and FINISH.
            launchAsync {
                model.httpGet<IResponse>(url = "https://user.service.example/other/get/voice/set/", header = header)
            }.await()?.also { response ->
                liveData.value = Message(ViewModelState.NONE).apply {
                    message = response.msg
                    code = response.code
                    // Message, code and data are set on one object before posting, so observers
                    // see a single update per reply.
                    when (response.isSuccess) {
                        true -> {
                            state = ViewModelState.SUCCESS
                            data = when (val json = response.response) {
                                "null" -> null
                                null -> null
                                else -> MoshiUtils.moshiBuild
                                    .adapter<Any>(GetVoiceSettingTypeToken().type)
                                    .fromJson(json)
                            }
                        }
                        else -> state = ViewModelState.ERROR
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including a parse failure, is reported as ERROR with its message,
            // which may be null.
            liveData.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Runs after success, error or exception alike, so observers always get FINISH last
            // and can end the loading state here.
            liveData.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
