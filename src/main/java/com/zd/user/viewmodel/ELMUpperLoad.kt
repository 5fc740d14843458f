package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.JsonAdapter
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.UpperBean

internal suspend fun eLMUpperLoad(
    model: ShopViewModel,
    messageData: MessageLiveData,
    params: HashMap<String, Any>,
    header: HashMap<String, Any>,
) {
    try {
        messageData.value = Message(
            state = ViewModelState.LOADING,
            message = "网络请求中。。。"
        )
        val deferred = launchAsync {
            model.httpGet<String>(
                url = "https://order.shop.example/elm/upper/auth/",
                params = params,
                header = header
            )
        }
        deferred.await()?.let { response ->
            Message(ViewModelState.NONE).also {
                it.message = response.msg
                it.code = response.code
                when (response.isSuccess) {
                    true -> {
                        it.state = ViewModelState.SUCCESS
                        // A body of the literal text "null" is treated as no data rather than
                        // handed to the parser.
                        it.data = if (response.response == "null") null
                        else
                            response.response?.let { json ->
                                val adapter: JsonAdapter<UpperBean> = MoshiUtils.moshiBuild
                                    .adapter(object : TypeToken<UpperBean>() {}.type)
                                // fromJson may return null or throw on malformed JSON; a throw
                                // lands in the catch below, so ERROR replaces SUCCESS.
                                adapter.fromJson(json)
                            }
                    }
                    else -> {
                        // On failure the message and code from the response are kept, so observers
                        // can show the server's reason.
                        it.state = ViewModelState.ERROR
                    }
                }
            }
        }?.also {
            messageData.value = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
        messageData.value = Message(
            state = ViewModelState.ERROR,
            message = e.message
        )
    } finally {
        messageData.value = Message(
            state = ViewModelState.FINISH,
            message = "网络请求完成"
        )
    }
}
