package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.LigBean

suspend fun OrderViewModel.loadDianWoDaFreight(
    message: MessageLiveData,
    params: HashMap<String, Any>,
    header: HashMap<String, String>
) {
    message.value =
        Message(ViewModelState.LOADING, message = "网络请求中。。。")
    try {
        val result: Response? = launchAsync {
            httpPost(
                url = "https://freight.delivery-app.example/dwd/freight/",
                params = params,
                header = header
            )
        }.await()
        // A null result posts no outcome, so observers see only LOADING then FINISH.
        val d = (result as IResponse?)?.let { response ->
            Message<LigBean>(ViewModelState.NONE)
                .apply {
                    this.message = response.msg
                    code = response.code
                    if (response.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // A body of the literal text "null" leaves data null instead of being
                        // parsed.
                        data =
                            if (response.response != "null") response.response?.run {
                                // Parse failures throw here and are posted as ERROR by the catch.
                                MoshiUtils.moshiBuild.adapter<LigBean>(LigBeanTypeToken().type)
                                    .fromJson(this)
                            } else null
                    } else {
                        state = ViewModelState.ERROR
                    }
                }
        }
        d?.let {
            message.value = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // This replaces any message posted inside the try with ERROR.
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        // This runs last on every path, so FINISH always follows SUCCESS or ERROR.
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}
