package com.zd.user.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Same flow as the EB loader, but queries the elm endpoint.
 */
class ShopViewModelGetELMUpperStateLaunchDataLoad(private val message: MessageLiveData, private val model: ShopViewModel, private val params: HashMap<String, Any?>, private val header: HashMap<String, Any?>) {

    suspend operator fun invoke() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val response: Response? = launchAsync {
                model.httpGet(url = "https://service.example/elm/upper/auth/status/",
                        headers = header,
                        params = params
                )
            }.await()
            val result = if (response != null) {
                // A non-null response of any type other than IResponse fails this cast and ends as
                // ERROR.
                val body = response as IResponse
                Message<Any?>(ViewModelState.NONE).also {
                    it.message = body.msg
                    it.code = body.code
                    // These status codes all count as a successful query
                    if (it.code == 10031 || it.code == 10032 || it.code == 10041) {
                        it.state = ViewModelState.SUCCESS
                        it.data = null
                    } else {
                        it.state = ViewModelState.ERROR
                    }
                }
            } else {
                // No result is posted for a null response; only FINISH follows LOADING.
                null
            }
            if (result != null) {
                message.value = result
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Posted after success, error or an empty response alike.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
