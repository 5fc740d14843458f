package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.JsonAdapter
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Loads the rider's money info and reports each stage to the shared message stream.
 */
class GetMoneyLoader(
    private val message: MessageLiveData,
    private val viewModel: OtherViewModel,
    private val header: HashMap<String, String>
) {
    suspend fun run() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val response = launchAsync {
                viewModel.httpGet(url = "https://user.delivery.example/money/info/", headers = header)
            }.await()
            // A null response posts no result, so observers see only LOADING then FINISH.
            if (response != null) {
                val body = response as IResponse
                val result = Message<Any>(ViewModelState.NONE)
                result.message = body.msg
                result.code = body.code
                // A failed business code still carries the server's msg and code into the ERROR
                // result.
                if (body.isSuccess()) {
                    result.state = ViewModelState.SUCCESS
                    var data: GetMoneyBean? = null
                    // The server sends the literal text "null" when there is no payload
                    if (body.response != "null") {
                        val json = body.response
                        if (json != null) {
                            val adapter: JsonAdapter<GetMoneyBean> =
                                MoshiUtils.moshiBuild.adapter(object : TypeToken<GetMoneyBean>() {}.type)
                            data = adapter.fromJson(json)
                        }
                    }
                    result.data = data
                } else {
                    result.state = ViewModelState.ERROR
                }
                message.value = result
            }
        } catch (e: Exception) {
            // A thrown exception skips the result and posts ERROR with the exception's text
            // instead.
            e.printStackTrace()
            message.value =
                Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Runs after success, error or exception, so observers always get FINISH as the last
            // state.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
