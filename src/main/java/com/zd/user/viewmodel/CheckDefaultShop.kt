package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Same LOADING, result-or-ERROR, FINISH sequence as shopReset; a null reply posts no result
 * message at all.
 */
suspend fun ShopViewModel.updateDefaultShop(message: MessageLiveData, params: HashMap<*, *>, header: HashMap<*, *>) {
    message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
    try {
        launchAsync {
            httpGet(url = "https://user.shop-api.example/shop/check/default/", headers = header, params = params)
        }.await()?.let {
            val result = it as IResponse
            Message(ViewModelState.NONE, message = result.msg, code = result.code).apply {
                if (result.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // The server may send the literal text "null" instead of a body
                    data = if (result.response != "null") result.response?.let { json ->
                        MoshiUtils.moshiBuild.adapter<String>(object : TypeToken<String>() {}.type).fromJson(json)
                    } else null
                } else {
                    // On failure data is left untouched; only msg and code from the server reach
                    // observers.
                    state = ViewModelState.ERROR
                }
            }
        }?.let { message.value = it }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        // Runs after success, error or exception alike, so FINISH is always the final value
        // posted.
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
