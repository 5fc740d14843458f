package com.zd.user.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.ShopApplyListBean

/**
 * Loads the applied shop list with the same LOADING, result or ERROR, then FINISH sequence on
 * MessageLiveData.
 */
internal class ShopViewModelShopApplyListLoad(
    private val message: MessageLiveData, // 消息通知
    private val model: ShopViewModel,
    private val header: HashMap<String, Any> // 请求头源数据
) {

    suspend operator fun invoke() {
        try {
            message.value = Message(
                state = ViewModelState.LOADING, message = "网络请求中。。。"
            ) // 网络请求中。。。
            val result = launchAsync {
                model.httpGet(
                    url = "https://user.shop-api.example/auth/mtps/list/", //申请的商家列表
                    headers = header
                )
            }.await()
            // The cast fails if the Response is not an IResponse, and the catch below then posts
            // ERROR with the exception message.
            result?.let { response: Response ->
                (response as IResponse).let { iResponse: IResponse ->
                    message.value = Message(state = ViewModelState.NONE).let {
                        it.message = iResponse.msg
                        it.code = iResponse.code
                        if (iResponse.isSuccess()) {
                            it.state = ViewModelState.SUCCESS
                            // The literal text "null" yields null data, while a parse that returns
                            // null yields an empty list, so observers must handle both.
                            it.data = if (iResponse.response == "null") null
                            else iResponse.response?.let { json ->
                                MoshiUtils.fromJson(
                                    json = json, type = Types.newParameterizedType(
                                        List::class.java, ShopApplyListBean::class.java
                                    )
                                ) ?: mutableListOf()
                            }
                        } else it.state = ViewModelState.ERROR
                        it
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(message = e.message, state = ViewModelState.ERROR)
        } finally {
            // Posted after every path, including exceptions, so FINISH is always the last Message
            // for a call.
            message.value = Message(
                state = ViewModelState.FINISH, message = "网络请求完成"
            )
        }
    }
}
