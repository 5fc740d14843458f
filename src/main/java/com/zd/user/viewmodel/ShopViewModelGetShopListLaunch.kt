package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.ShopListBean

/**
 * Runs the shop list request and reports progress through message as LOADING, then a result or
 * ERROR, and always FINISH last.
 */
class ShopViewModelGetShopListLaunch(private val message: MessageLiveData, private val model: ShopViewModel, private val header: HashMap<String, String>) {
    suspend operator fun invoke() {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val data = launchAsync { model.httpGet(url = "https://user.shop-api.example/shop/list/", headers = header) }.await()
            if (null != data) {
                val response = data as IResponse
                message.value = Message(ViewModelState.NONE).apply {
                    this.message = response.msg
                    code = response.code
                    if (response.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // A body that is the literal text "null" gives null data, while a missing
                        // body leaves data null through the let.
                        this@apply.data = if (response.response != "null") {
                            response.response?.let {
                                // If parsing yields null, an empty list is posted so observers see
                                // success with no shops.
                                MoshiUtils.fromJson<List<ShopListBean>>(it, Types.newParameterizedType(List::class.java, ShopListBean::class.java))
                                        ?: ArrayList()
                            }
                        } else null
                    } else state = ViewModelState.ERROR
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Posted even after an error or a null result, so FINISH always closes the sequence.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}
