package com.zd.user.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Emits LOADING, then the mapped result if there is one, and always FINISH last, even after an
 * error.
 */
internal suspend fun ShopViewModel.loadMiTuanUpperState(
    message: MessageLiveData,
    params: HashMap<String, Any?>,
    header: HashMap<String, String>
) {
    message.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
    try {
        val response = launchAsync {
            httpGet<Any>(url = "https://order.shop-backend.example/mt/upper/auth/status/", header = header, params = params)
        }.await()?.let { response: Response<Any> ->
            val iResponse = response as IResponse

            Message<Any>(
                state = ViewModelState.NONE,
                message = iResponse.msg,
                code = iResponse.code
            ).apply {
                // Any of these status codes counts as a successful lookup
                when (code) {
                    // These codes are the only success outcomes, and no payload is carried on
                    // success. Every other code becomes ERROR.
                    10031, 10032, 10041 -> {
                        state = ViewModelState.SUCCESS
                        data = null
                    }
                    else -> state = ViewModelState.ERROR
                }
            }
        }
        // A null await result emits nothing here, so observers see only LOADING then FINISH.
        response?.let {
            message.value = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message(state = ViewModelState.ERROR, message = e.message)
    } finally {
        // Runs after both the result and the catch branch, so FINISH always overwrites the last
        // value.
        message.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}
