package com.zd.user.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

internal suspend fun ShopViewModel.loadShopId(
    message: MessageLiveData,
    params: HashMap<String, Any?>,
    header: HashMap<String, String>
) {
    message.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
    try {
        val response = launchAsync {
            httpGet<Any>(url = "https://user.shop-backend.example/shop/info/", header = header, params = params)
        }.await()?.let { response: Response<Any> ->
            val iResponse = response as IResponse
            Message<Any>(
                state = ViewModelState.NONE,
                message = iResponse.msg,
                code = iResponse.code
            ).apply {
                // Success alone decides the state. The status code is copied into the message
                // either way.
                when (iResponse.isSuccess) {
                    true -> {
                        state = ViewModelState.SUCCESS
                        // The payload may arrive as the literal text "null" as well as a real
                        // null. Both yield null data instead of a parse.
                        data = if (iResponse.response != "null" && iResponse.response != null) {
                            val shopIdTypeToken = ShopIdTypeToken()
                            val shopIdAdapter = MoshiUtils.moshiBuild.adapter<String>(shopIdTypeToken.type)
                            // A malformed payload throws here and is reported through the catch as
                            // ERROR.
                            shopIdAdapter.fromJson(iResponse.response!!)
                        } else
                            null
                    }
                    false -> state = ViewModelState.ERROR
                }
            }
        }
        // A null await result skips this emit, leaving LOADING followed directly by FINISH.
        response?.let {
            message.value = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message(state = ViewModelState.ERROR, message = e.message)
    } finally {
        // Always emitted last, after success or failure alike.
        message.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
    }
}
