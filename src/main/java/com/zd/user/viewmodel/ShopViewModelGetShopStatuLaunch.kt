package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.zd.base.http.bean.IResponse
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData

/**
 * Same message sequence as the shop list call; success carries no data, only msg and code.
 */
class ShopViewModelGetShopStatuLaunch(private val message: MessageLiveData, private val model: ShopViewModel, private val header: HashMap<String, String>) {
    suspend operator fun invoke() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val response = launchAsync { model.httpGet(url = "https://user.shop-api.example/auth/mtps/demand/", headers = header) }.await()
            // A null result posts nothing between LOADING and FINISH.
            if (null != response) {
                val data = response as IResponse
                message.value = Message(ViewModelState.NONE).apply {
                    this.message = data.msg
                    code = data.code
                    if (data.isSuccess) {
                        state = ViewModelState.SUCCESS
                        this@apply.data = null
                    } else state = ViewModelState.ERROR
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception becomes an ERROR carrying its message, which may be null.
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
