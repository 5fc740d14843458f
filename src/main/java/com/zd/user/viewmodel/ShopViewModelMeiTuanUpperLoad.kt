package com.zd.user.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Loads the upper-auth data as one Message sequence on the shared MessageLiveData: LOADING, then a
 * result or ERROR, and always FINISH last.
 */
internal class ShopViewModelMeiTuanUpperLoad(
    private val message: MessageLiveData, // 消息通知
    private val model: ShopViewModel,
    private val params: HashMap<String, Any>, // 请求携带的参数
    private val header: HashMap<String, Any> // 请求头源数据
) {

    suspend operator fun invoke() {
        try {
            message.value = Message(
                state = ViewModelState.LOADING, message = "网络请求中。。。"
            ) // 网络请求中。。。
            val result = launchAsync {
                model.httpGet(
                    url = "https://order.shop-api.example/mt/upper/auth/",
                    headers = header, params = params
                )
            }.await()
            // A null result posts no result Message, so observers see only LOADING and FINISH.
            result?.let { response: Response ->
                (response as IResponse).let { iResponse: IResponse ->
                    message.value = Message(state = ViewModelState.NONE).let {
                        it.message = iResponse.msg
                        it.code = iResponse.code
                        if (iResponse.isSuccess()) {
                            it.state = ViewModelState.SUCCESS
                            // A body that is the literal text "null" yields null data instead of
                            // being parsed.
                            it.data = if (iResponse.response == "null") null
                            else iResponse.response?.let { json ->
                                @Suppress("RemoveExplicitTypeArguments") val adapter =
                                    MoshiUtils.moshiBuild.adapter<MeiTuanUpperBean?>(type = MeiTuanUpperTypeToken().type)
                                // The adapter allows a nullable MeiTuanUpperBean, so a JSON null
                                // body also gives null data.
                                adapter.fromJson(json)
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
            // Runs after success, error or exception, so observers can always clear the loading
            // state.
            message.value = Message(
                state = ViewModelState.FINISH, message = "网络请求完成"
            )
        }
    }
}
