package com.zd.order.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.JsonAdapter
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.DisTextBean
import com.zd.order.bean.LigDiscount

/**
 * Both calls share one pattern: post LOADING, await the GET, post the parsed result or ERROR, then
 * always post FINISH.
 */
class OtherViewModel {

    // 根据文本获取地址信息
    suspend fun textDis(message: MessageLiveData , params: HashMap<String, Any> , header: HashMap<String, String> ){
        try {
            // message.value is set directly, so this must run on the main thread; setValue on
            // LiveData rejects other threads.
            message.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
            val response = launchAsync {
                httpGet(
                    url = "https://user.shipping.example/address/info/by/text/",
                    header = header,
                    params = params
                )
            }.await()
            // A null response posts nothing here, so observers see only LOADING followed by
            // FINISH.
            val resp = response?.let {
                // The cast throws if the call returns anything other than IResponse; the catch
                // then posts ERROR with that exception's message.
                val iResponse = it as IResponse
                Message<DisTextBean>(state = ViewModelState.NONE).apply {
                    this.message = iResponse.msg
                    code = iResponse.code
                    if (iResponse.isSuccess) {
                        state = ViewModelState.SUCCESS
                        data = iResponse.response.let {
                            // The body is compared with the literal text "null" because a JSON
                            // null arrives as a string; both it and a missing body leave data null
                            // while the state stays SUCCESS.
                            if (it!="null")
                                it?.let { json ->
                                    val adapter: JsonAdapter<DisTextBean> =
                                        MoshiUtils.moshiBuild.adapter(object : TypeToken<DisTextBean>() {}.type)
                                    adapter.fromJson(json)
                                }
                            else null
                        }
                    } else {
                        state = ViewModelState.ERROR
                    }
                }
            }
            resp?.let { message.value = it }
        }catch (e : Exception){
            e.printStackTrace()
            message.value = Message(state = ViewModelState.ERROR, message =e.message)
        }
        finally {
            // FINISH is always posted last, after SUCCESS, ERROR or the exception message, so
            // observers should clear loading state on FINISH rather than on the result.
            message.value = Message(state = ViewModelState.FINISH, message ="网络请求完成")
        }
    }




    // 使用优惠券
    suspend fun useCoupon(message: MessageLiveData , params: HashMap<String, Any> , header: HashMap<String, String> ){
        try {
            message.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
            val response = launchAsync {
                httpGet(
                    url = "https://freight.shipping.example/freight/use/coupon/",
                    header = header,
                    params = params
                )
            }.await()
            val resp = response?.let {
                val iResponse = it as IResponse
                Message<LigDiscount>(state = ViewModelState.NONE).apply {
                    this.message = iResponse.msg
                    code = iResponse.code
                    if (iResponse.isSuccess) {
                        state = ViewModelState.SUCCESS
                        data = iResponse.response.let {
                            // Same "null" text check as textDis, with LigDiscount as the target
                            // type.
                            if (it!="null")
                                it?.let { json ->
                                    val adapter: JsonAdapter<LigDiscount> =
                                        MoshiUtils.moshiBuild.adapter(object : TypeToken<LigDiscount>() {}.type)
                                    adapter.fromJson(json)
                                }
                            else null
                        }
                    } else {
                        state = ViewModelState.ERROR
                    }
                }
            }
            resp?.let { message.value = it }
        }catch (e : Exception){
            e.printStackTrace()
            message.value = Message(state = ViewModelState.ERROR, message =e.message)
        }
        finally {
            message.value = Message(state = ViewModelState.FINISH, message ="网络请求完成")
        }
    }
}
