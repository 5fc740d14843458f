package com.zd.order.viewmodel

import com.google.gson.reflect.TypeToken
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Posts the freight request and reports LOADING, one result message, then FINISH through the
 * shared message live data.
 */
class FenNiaoFreightLoader(
    private val message: MessageLiveData,
    private val model: OrderViewModel,
    private val params: HashMap<String, Any>,
    private val header: HashMap<String, String>
) {

    suspend fun load() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val deferred = launchAsync {
                model.httpPost(params = params, url = "https://freight.delivery.example/fn/freight/", header = header)
            }

            val response = deferred.await()
            // A null response posts no result message; observers then see only LOADING followed by
            // FINISH.
            response?.let { res ->
                val response = res as IResponse
                val msg = Message(ViewModelState.NONE)
                msg.message = response.msg
                msg.code = response.code
                if (response.isSuccess) {
                    msg.state = ViewModelState.SUCCESS
                    // The body arrives as a string, and a literal "null" text is treated as no
                    // data rather than parsed.
                    val data = if (response.response != "null") {
                        val type =
                            object : TypeToken<FenNiaoFreightBean>() {
                            }.type
                        response.response?.let { str ->
                            val adapter = MoshiUtils.moshiBuild.adapter<FenNiaoFreightBean>(type)
                            // Moshi can return null here, so a success message may carry null
                            // data.
                            adapter.fromJson(str)
                        }
                    } else {
                        null
                    }
                    msg.data = data
                } else {
                    msg.state = ViewModelState.ERROR
                }
                message.value = msg
            }
        } catch (e: Exception) {
            // Any failure, including a failed cast to IResponse, becomes one ERROR message
            // carrying the exception text.
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // FINISH is always posted last, after success, error or an empty response.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
