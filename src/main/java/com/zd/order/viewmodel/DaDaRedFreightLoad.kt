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
class DaDaRedFreightLoad(
    private val message: MessageLiveData,
    private val model: OrderViewModel,
    private val params: HashMap<String, Any>,
    private val header: HashMap<String, Any>
) {
    /**
     * Same flow as the other freight load, posting to the second freight endpoint. FINISH is
     * always emitted last from the outer finally.
     */
    suspend operator fun invoke() {
        try {
            try {
                message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
                // When await returns null no result message is posted; observers get only LOADING
                // then FINISH.
                launchAsync { model.httpPost( url = "https://api.example/dada2/freight/", header = header, params = params) }.await()?.let {
                    it as IResponse
                    message.value = Message(ViewModelState.NONE).apply {
                        this.message = it.msg
                        this.code = it.code
                        if (it.isSuccess) {
                            this.state = ViewModelState.SUCCESS
                            // The literal text "null" or a null response gives null data rather
                            // than a parse.
                            this.data = if ("null" != it.response) it.response?.let { response ->
                                MoshiUtils.moshiBuild.adapter<LigBean>(DaDaRedFreightTypeToken().type).fromJson(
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
                // Any exception, such as a failed cast or parse, is reported as ERROR with its
                // message.
                message.value = Message(ViewModelState.ERROR, message = e.message)
            }
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
