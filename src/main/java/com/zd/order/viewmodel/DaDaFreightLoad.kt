package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.LigBean

/**
 *  @desc: 网络请求
 */
class DaDaFreightLoad(
    private val message: MessageLiveData,
    private val model: OrderViewModel,
    private val params: HashMap<String, Any>,
    private val header: HashMap<String, Any>
) {
    /**
     * Posts params and header to the freight endpoint and reports progress through message. The
     * outer finally always emits FINISH last, after either the result or the error message, so
     * observers see LOADING, then SUCCESS, ERROR or NONE-derived state, then FINISH.
     */
    suspend operator fun invoke() {
        try {
            try {
                message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
                // A null result from await skips the let block, so no result message is posted and
                // only FINISH follows LOADING.
                launchAsync { model.httpPost( url = "https://api.example/dada/freight/", header = header, params = params) }.await()?.let {
                    it as IResponse
                    message.value = Message(ViewModelState.NONE).apply {
                        this.message = it.msg
                        this.code = it.code
                        if (it.isSuccess) {
                            this.state = ViewModelState.SUCCESS
                            // A body that is the literal text "null" or a null response leaves
                            // data null instead of parsing it.
                            this.data = if ("null" != it.response) it.response?.let { response ->
                                MoshiUtils.moshiBuild.adapter<LigBean>(DaDaFreightTypeToken().type).fromJson(
                                    response
                                )
                            } else null
                        } else {
                            this.state = ViewModelState.ERROR
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, including a failed cast or JSON parse, becomes an ERROR message
                // carrying the exception text.
                message.value = Message(ViewModelState.ERROR, message = e.message)
            }
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
