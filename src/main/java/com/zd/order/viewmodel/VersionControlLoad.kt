package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Same message order as shopListLoad: LOADING, at most one result, then FINISH from finally.
 */
suspend fun versionControlLoad(message: MessageLiveData, model: OtherViewModel) {
    try {
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。") //通知加载框
        val requestERROR = launchAsync {
            model.httpGet(url = "https://oa.sample-host.example/admin/oa/app/version/")
        }
        val readResponse = requestERROR.await() //请求网络
        // When the awaited reply is null, no result message is posted.
        readResponse?.let {
            val response = it as IResponse
            val netState = Message<String?>(ViewModelState.NONE)
            netState.message = response.msg
            netState.code = response.code
            if (response.isSuccess) { // 如果请求成功
                netState.state = ViewModelState.SUCCESS //通知 请求成功
                // a literal "null" body leaves the data empty
                var data: String? = null
                // Only a body other than the text "null" is parsed; the parsed value is itself a
                // JSON string, so a body like "\"1.2\"" yields 1.2.
                if (response.response != "null") {
                    response.response?.let { json ->
                        data = MoshiUtils.moshiBuild.adapter<String>(object :
                            TypeToken<String>() {}.type).fromJson(json)
                    }
                }
                netState.data = data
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
