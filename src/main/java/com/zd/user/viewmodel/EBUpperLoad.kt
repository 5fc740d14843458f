package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Posts LOADING, then at most one SUCCESS or ERROR result, then always FINISH, so observers can
 * rely on FINISH to end the loading state.
 */
internal suspend fun eBUpperLoad(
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
                url = "https://order.shop.example/eb/upper/add/",
                params = params,
                header = header
            )
        }
        // A null result from await posts nothing here; observers then see LOADING followed
        // directly by FINISH.
        deferred.await()?.let { response ->
            Message(ViewModelState.NONE).also {
                it.message = response.msg
                it.code = response.code
                when (response.isSuccess) {
                    true -> {
                        it.state = ViewModelState.SUCCESS
                        // A successful response carries no payload to observers; only its message
                        // and code are passed on.
                        it.data = null
                    }
                    else -> {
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
