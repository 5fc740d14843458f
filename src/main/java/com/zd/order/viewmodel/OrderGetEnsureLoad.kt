package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.StatusBean

/**
 * Fetches the order-ensure setting by GET and reports LOADING, then the result or ERROR, then
 * FINISH in every case.
 */
suspend fun OrderViewModel.orderGetEnsureLoad(
    message: MessageLiveData,
    params: HashMap<*, *>,
    header: HashMap<*, *>
) {
    try {
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
        launchAsync {
            this.httpGet<IResponse>(
                "https://shop.example/order/get/ensure/set/",
                header,
                params
            )
        }.await()?.let { res ->
            Message(ViewModelState.NONE).apply {
                this.message = res.msg
                this.code = res.code
                if (res.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // A body of the literal text "null" is taken as no data rather than handed to
                    // the parser; a null response also leaves data null.
                    data = if (res.response == "null") null else {
                        res.response?.let { json ->
                            MoshiUtils.moshiBuild.adapter<StatusBean>(object :
                                TypeToken<StatusBean>() {}.type).fromJson(json)
                        }
                    }
                } else {
                    state = ViewModelState.ERROR
                }
            }
        }?.also { mess ->
            message.value = mess
        }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        // Always sent last, after success, error or exception.
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
