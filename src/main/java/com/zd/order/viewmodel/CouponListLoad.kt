package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState.ERROR
import com.zd.common.ViewModelState.FINISH
import com.zd.common.ViewModelState.LOADING
import com.zd.common.ViewModelState.NONE
import com.zd.common.ViewModelState.SUCCESS
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.CouponBean
import java.util.HashMap
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Loads the coupon list and posts LOADING, then the parsed result or ERROR, then always FINISH to
 * the same MessageLiveData.
 */
class CouponListLoad(
        private val message: MessageLiveData,
        private val model: OtherViewModel,
        private val params: HashMap<String, Any?>,
        private val header: HashMap<String, String>
) {

    suspend fun load() {
        try {
            message.value = Message(LOADING, message = "网络请求中。。。")
            val result = launchAsync {
                model.httpGet(
                        url = "https://user.api.example/coupon/list/",
                        headers = header,
                        params = params
                )
            }.await()?.let {
                val v = it as IResponse
                Message<List<CouponBean>>(NONE).also { msg ->
                    msg.message = v.msg
                    msg.code = v.code
                    if (v.isSuccess) {
                        msg.state = SUCCESS
                        // 后台返回字符串 "null" 时不解析
                        val result = when {
                            // The backend can send the literal string "null"; it is treated like
                            // no payload so data stays null instead of being parsed.
                            v.response.let { r -> r == "null" } -> {
                                null
                            }
                            else -> v.response
                        }
                        msg.data = result?.let {
                            @Suppress("UNCHECKED_CAST")
                            val type: ParameterizedType = Types.newParameterizedType(
                                    List::class.java,
                                    CouponBean::class.java
                            )
                            // A body that parses to null becomes an empty list, so SUCCESS with a
                            // non-"null" body always carries a list.
                            MoshiUtils.fromJson<List<CouponBean>>(it, type as Type)
                                    ?: arrayListOf()
                        }
                    } else {
                        msg.state = ERROR
                    }
                }
            }
            // A null response from the request posts nothing here; observers only see LOADING then
            // FINISH.
            result?.let {
                message.value = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions, including a failed cast to IResponse, become an ERROR message carrying
            // the exception text.
            message.value = Message(ERROR, message = e.message)
        } finally {
            // Runs after success, error or exception, so FINISH is always the last state posted.
            message.value = Message(FINISH, message = "网络请求完成")
        }
    }
}
