package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.OrderBean

/**
 * Posts LOADING, then at most one SUCCESS or ERROR, then always FINISH to liveData; on success
 * data holds a List<OrderBean> or null.
 */
suspend fun OrderViewModel.dfOrderSearch(
    liveData: MessageLiveData, // 结果消息
    params: HashMap<*, *>, //请求参数
    header: HashMap<*, *>, //请求header
) {
    try {
        liveData.value = Message(ViewModelState.LOADING, msg = "网络请求中。。。")
        val result: Response? = launchAsync {
            httpGet(
                url = "https://order.example/order/today/search/",
                header = header,
                param = params
            )
        }.await()
        result?.let {
            // A non-IResponse result throws ClassCastException, reported as ERROR by the catch.
            val response = it as IResponse
            Message(ViewModelState.NONE).apply {
                message = response.msg
                code = response.code
                if (response.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // a literal "null" body or a missing body leaves data empty
                    data = if (response.response != "null") {
                        // If parsing returns null, data becomes an empty list, so observers see an
                        // empty list rather than null for an unparseable body.
                        response.response?.let { json ->
                            MoshiUtils.fromJson<List<OrderBean>>(
                                json,
                                Types.newParameterizedType(
                                    List::class.java,
                                    OrderBean::class.java
                                )
                            ) ?: arrayListOf()
                        }
                    } else {
                        // A body of exactly "null" gives null data, which differs from the
                        // empty-list case above.
                        null
                    }
                } else
                    state = ViewModelState.ERROR
            }
        }?.let { liveData.value = it }
    } catch (e: Exception) {
        e.printStackTrace()
        liveData.value = Message(ViewModelState.ERROR, msg = e.message)
    } finally {
        // Always posted last, after success, error or exception.
        liveData.value = Message(ViewModelState.FINISH, msg = "网络请求完成")
    }
}
