package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.YuStatusBean

class GetYuSendOrderLoader(private val liveData: MessageLiveData, private val model: OtherViewModel, private val header: HashMap<Any?, Any?>) {

    suspend fun load() {
        try {
            liveData.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // load suspends until the awaited request returns; a null result leaves only LOADING
            // and FINISH posted.
            launchAsync {
                model.httpGet<IResponse>(url = "https://user.service.example/shop/get/deliver/auto/", header = header)
            }.await()?.also { response ->
                liveData.value = Message(ViewModelState.NONE).apply {
                    message = response.msg
                    code = response.code
                    // On failure data stays unset, and only msg and code reach observers with
                    // ERROR.
                    when (response.isSuccess) {
                        true -> {
                            state = ViewModelState.SUCCESS
                            data = when (val json = response.response) {
                                "null" -> null
                                null -> null
                                else -> MoshiUtils.moshiBuild
                                    .adapter<YuStatusBean>(GetYuSendOrderTypeToken().type)
                                    .fromJson(json)
                            }
                        }
                        else -> state = ViewModelState.ERROR
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Parse failures land here as well, posting ERROR with the exception message, which
            // may be null.
            liveData.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Always posted last, after SUCCESS, ERROR or an exception, so observers can use
            // FINISH to end the loading state.
            liveData.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
