package com.zd.user.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState.ERROR
import com.zd.common.ViewModelState.FINISH
import com.zd.common.ViewModelState.LOADING
import com.zd.common.ViewModelState.NONE
import com.zd.common.ViewModelState.SUCCESS
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import java.util.HashMap

/**
 *
 * 协程异步获取网络数据
 *
 */
suspend fun authApplyLaunchDataLoad(
    message: MessageLiveData,
    model: ShopViewModel,
    params: HashMap<String, String>,
    header: HashMap<String, String>
) {
    try {
        message.value = Message(LOADING, message = "网络请求中。。。")
        // The request runs in the deferred returned by launchAsync; this function suspends at
        // await until it completes or throws.
        val async = launchAsync {
            model.httpGet<Nothing>(url = "https://user.example/auth/apply/mt/ps/", header = header, params = params)
        }
        val await: Response? = async.await()


        // A null response posts no result message, so observers see only LOADING followed by
        // FINISH.
        await?.run {
            // The cast throws if the response is not an IResponse, and the catch then posts ERROR.
            val iResponse: IResponse = this as IResponse
            message.value = Message(NONE).apply {
                this.message = iResponse.msg
                code = iResponse.code
                if (iResponse.isSuccess){
                    state = SUCCESS
                    data = null
                }else{
                    state = ERROR
                }
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message(ERROR, message = e.message)
    } finally {
        // FINISH is always posted last, after SUCCESS, ERROR or nothing, so observers can treat it
        // as the end of the request.
        message.value  = Message(FINISH, message = "网络请求完成")
    }
}
