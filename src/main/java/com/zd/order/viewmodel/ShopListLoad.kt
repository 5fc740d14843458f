package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.ShopGetBean
import java.util.HashMap

/**
 * Posts LOADING, then one result message, then FINISH, always in that order; FINISH is sent from
 * finally so the loading box closes even after an error.
 */
suspend fun shopListLoad(message: MessageLiveData, model: OtherViewModel, header: HashMap<*, *>) {
    try {
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。") //通知加载框
        val requestERROR = launchAsync {
            model.httpGet(url = "https://user.sample-host.example/shop/list/", data = header)
        }
        val readResponse = requestERROR.await() //请求网络
        // A null reply posts no result message at all, only LOADING and FINISH.
        readResponse?.let {
            // The reply is cast to IResponse; any other type throws and is reported as ERROR by
            // the catch.
            val response = it as IResponse
            val netState = Message<List<ShopGetBean>?>(ViewModelState.NONE)
            netState.message = response.msg
            netState.code = response.code
            if (response.isSuccess) { // 如果请求成功
                netState.state = ViewModelState.SUCCESS //通知 请求成功
                // a literal "null" body leaves the data empty
                var list: List<ShopGetBean>? = null
                // A literal "null" body and a null body both leave data null, which differs from
                // the empty list below.
                if (response.response != "null") {
                    response.response?.let { json ->
                        list = MoshiUtils.fromJson<List<ShopGetBean>>(json, Types.newParameterizedType(List::class.java, ShopGetBean::class.java))
                            ?: mutableListOf()
                    }
                }
                netState.data = list
            } else {
                netState.state = ViewModelState.ERROR
            }
            message.value = netState //通知 请求网络完毕
        }

    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message(ViewModelState.ERROR, message =e.message)
    } finally {
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
