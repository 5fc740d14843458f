package com.zd.user.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Posts LOADING, then at most one SUCCESS or ERROR, then always FINISH to the shared message live
 * data, so observers must treat FINISH as the end of every call.
 */
class ShopViewModelGetEBUpperStateLaunchDataLoad(private val message: MessageLiveData, private val model: ShopViewModel, private val params: HashMap<String, Any?>, private val header: HashMap<String, Any?>) {

    suspend operator fun invoke() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val response: Response? = launchAsync {
                model.httpGet(url = "https://service.example/eb/upper/auth/status/",
                        headers = header,
                        params = params
                )
            }.await()
            val result = if (response != null) {
                // The cast assumes every non-null response is an IResponse; any other type throws
                // here and is reported as ERROR.
                val body = response as IResponse
                Message<Any?>(ViewModelState.NONE).also {
                    it.message = body.msg
                    it.code = body.code
                    // These status codes all count as a successful query
                    if (it.code == 10031 || it.code == 10032 || it.code == 10041) {
                        it.state = ViewModelState.SUCCESS
                        // Success carries no payload; callers read the outcome from code and
                        // message only.
                        it.data = null
                    } else {
                        it.state = ViewModelState.ERROR
                    }
                }
            } else {
                null
            }
            // A null response posts no result at all, so observers see only LOADING followed by
            // FINISH.
            if (result != null) {
                message.value = result
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Runs after the catch too, so an ERROR is always followed by FINISH.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
