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
 * Same state flow as the release request, but a successful reply carries a parsed LigBean.
 */
internal class MeiTuanFreightRequest(
    private val message: MessageLiveData,
    private val viewModel: OrderViewModel,
    private val params: HashMap<String, Any?>,
    private val header: HashMap<String, Any?>
) {
    suspend fun load() {
        try {
            message.value =
                Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
            launchAsync {
                viewModel.httpPost<Void>(
                    url = "https://freight.delivery-app.example/mt/freight/",
                    headers = header,
                    params = params
                )
            }.await()?.let {
                val iResponse: IResponse = it
                // Only assigned when await() is non-null; otherwise observers see LOADING then
                // FINISH with no result.
                message.value = Message(ViewModelState.NONE).apply {
                    this.message = iResponse.msg
                    this.code = iResponse.code
                    if (iResponse.isSuccess()) {
                        state = ViewModelState.SUCCESS
                        // The body may arrive as the literal text "null"
                        data = if (iResponse.response != "null")
                            iResponse.response
                                ?.let {
                                    // Malformed JSON throws here and is reported through the catch
                                    // as ERROR, replacing the result message.
                                    MoshiUtils.moshiBuild
                                        .adapter<LigBean>(MeiTuanFreightLigBeanTypeToken().type)
                                        .fromJson(it)
                                }
                        else
                            null
                    } else {
                        state = ViewModelState.ERROR
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value =
                Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Always posted last, even after a parse failure, so the LOADING state is cleared.
            message.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
