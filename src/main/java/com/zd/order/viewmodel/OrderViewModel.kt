package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.LigBean
import com.zd.order.bean.OrderBean
import java.util.HashMap

class OrderViewModel {

    /**
     * 历史订单搜索
     */
    suspend fun finishOrderSearch(
        message: MessageLiveData,
        params: HashMap<String, Any?>,
        header: HashMap<String, String>
    ) {
        try {
            message.value =
                Message(ViewModelState.LOADING, message = "网络请求中。。。")
            launchAsync {
                httpGet(url = "https://order.logistics.example/order/today/search/", header = header, params = params)
            }.await()?.let { it as IResponse }?.run {
                // Starts as NONE and is always switched to SUCCESS or ERROR before it is posted.
                message.value = Message(ViewModelState.NONE).apply {
                    this.message = this@run.msg
                    this.code = this@run.code
                    if (this@run.isSuccess) {
                        this.state = ViewModelState.SUCCESS
                        this.data =
                            if (this@run.response != "null") {
                                this@run.response?.let {
                                    MoshiUtils.fromJson(
                                        it,
                                        Types.newParameterizedType(MutableList::class.java, OrderBean::class.java)
                                    ) as MutableList<OrderBean>? ?: mutableListOf()
                                }
                            } else {
                                null
                            }
                    } else {
                        this.state = ViewModelState.ERROR
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception message may be null, so observers can get ERROR with no text.
            message.value =
                Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Runs on every path, so observers always get FINISH last, after LOADING and then
            // SUCCESS or ERROR, or straight after LOADING if nothing was returned.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }

    /**
     * 快服务预览运费
     */
    suspend fun kuaiFuWu(
        message: MessageLiveData,
        params: HashMap<String, Any?>,
        header: HashMap<String, String>
    ) {
        try {
            message.value =
                Message(ViewModelState.LOADING, message = "网络请求中。。。")
            launchAsync {
                httpPost(url = "https://freight.logistics.example/kfw/freight/", header = header, params = params)
            }.await()?.let { it as IResponse }?.run {
                message.value = Message(ViewModelState.NONE).apply {
                    this.message = this@run.msg
                    this.code = this@run.code
                    if (this@run.isSuccess) {
                        this.state = ViewModelState.SUCCESS
                        this.data =
                            if (this@run.response != "null") {
                                this@run.response?.let {
                                    // Unlike the search above, a null parse result is kept as null
                                    // data.
                                    MoshiUtils.moshiBuild
                                        .adapter<LigBean>(object : TypeToken<LigBean>() {}.type)
                                        .fromJson(it)
                                }
                            } else {
                                null
                            }
                    } else {
                        this.state = ViewModelState.ERROR
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value =
                Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }

}
