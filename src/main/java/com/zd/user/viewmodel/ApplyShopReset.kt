package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Always posts LOADING first and FINISH last, so observers see a LOADING, result-or-ERROR, FINISH
 * sequence for every call.
 */
suspend fun ShopViewModel.shopReset(message: MessageLiveData, params: HashMap<*, *>, header: HashMap<*, *>) {
    message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
    try {
        launchAsync {
            httpGet(url = "https://user.shop-api.example/auth/mtps/reset/apply/", headers = header, params = params)
        }.await()?.let {
            // A non-null reply that is not an IResponse throws here and is reported as ERROR.
            val result = it as IResponse
            Message(ViewModelState.NONE, message = result.msg, code = result.code).apply {
                if (result.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // A successful reset carries no payload, so data is cleared.
                    data = null
                } else {
                    state = ViewModelState.ERROR
                }
            }
        }?.let { message.value = it }
    } catch (e: Exception) {
        // Any failure, including the cast, becomes one ERROR message built from the exception
        // text, which may be null.
        e.printStackTrace()
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
