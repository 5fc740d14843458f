/*
 * Fetches money info, payment and consumption records, payment orders and coupon lists over HTTP
 * GET, and publishes each outcome as a Message on one MessageLiveData field per request. Every
 * public method follows the same path: it reads the token from PreferencesUtil into an
 * Authorization header, launches a coroutine and posts LOADING. It then awaits the request inside
 * launchAsync and maps the IResponse to SUCCESS with a Moshi-parsed body or to ERROR with the
 * server's code and msg. It always ends by posting FINISH. Observers therefore see a
 * LOADING…FINISH bracket around at most one result per call, and calls share no state beyond these
 * fields.
 */
package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.TypeToken
import com.zd.base.viewmodel.launch
import com.zd.common.ViewModelState
import com.zd.common.bean.UserMoney
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.ConsumeBean
import com.zd.user.bean.CouponListBean
import com.zd.user.bean.WxPayBean
import java.lang.reflect.ParameterizedType
import java.util.ArrayList
import java.util.HashMap

class MoneyViewModel : BaseViewModel() {

    /**
     * Each field carries one request's lifecycle: LOADING, then SUCCESS or ERROR, then FINISH. The
     * LOADING and FINISH messages are built here without data, so a collector must read data only
     * from the result message.
     */
    var money: MessageLiveData<UserMoney> = MessageLiveData()
    /**
     * Both payRecord and consumeRecord write this field, so if both are in flight their LOADING,
     * result and FINISH messages interleave on it.
     */
    var consumeRecord: MessageLiveData<List<ConsumeBean>> = MessageLiveData()
    /**
     * insertPay and insertZFB send the same request and parse the same WxPayBean. The two fields
     * only let observers tell which method issued it.
     */
    var insertPay: MessageLiveData<WxPayBean> = MessageLiveData()
    var insertZFB: MessageLiveData<WxPayBean> = MessageLiveData()
    var couponList: MessageLiveData<List<CouponListBean>> = MessageLiveData()

    fun getMoney() {
        // The token is read now, before the coroutine starts, so a token stored after this call
        // does not affect this request.
        val header = hashMapOf(
            "Authorization" to PreferencesUtil.getString("token")
        )

        launch {
            try {
                // Posted before the request so the UI can show progress. The finally block
                // guarantees a matching FINISH even if a later step throws.
                money.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")

                // await suspends this coroutine until the request finishes. A failure there jumps
                // straight to the catch block.
                val response = launchAsync {
                    httpGet<IResponse>(
                        "https://user.service.example/money/info/",
                        header = header
                    )
                }.await()
                // A null response skips the result entirely, so observers then see only LOADING
                // followed by FINISH.
                val result = response?.let {
                    // NONE is a placeholder that both branches below overwrite. The server's code
                    // and msg are copied whether or not the request succeeded.
                    Message<UserMoney>(ViewModelState.NONE).apply {
                        message = it.msg
                        code = it.code
                        if (it.isSuccess) {
                            state = ViewModelState.SUCCESS
                            // A body that is the literal text null becomes null data without
                            // reaching Moshi. Any other non-null body is parsed into UserMoney,
                            // and a malformed body makes Moshi throw, which ends in the catch
                            // block as ERROR.
                            data = if (it.response == "null") null
                            else it.response?.let { json ->
                                MoshiUtils.moshiBuild
                                    .adapter<UserMoney>(object : TypeToken<UserMoney>() {}.type)
                                    .fromJson(json)
                            }
                        } else {
                            // On failure data is not assigned, and the server's code and msg are
                            // kept so the observer can show them.
                            state = ViewModelState.ERROR
                        }
                    }
                }
                if (result != null) {
                    money.value = result
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Network and parse failures are reported here with the exception text, which may
                // be null. Coroutine cancellation also lands here, because CancellationException
                // is an Exception.
                money.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                // Runs after success, error or exception alike, so FINISH is always the last
                // message of a call.
                money.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    fun payRecord(pageIndex: Int = 1) {
        // pageIndex is sent as a string. For example, payRecord(3) sends current_page=3, and a
        // call with no argument requests page 1.
        val param = hashMapOf(
            "current_page" to pageIndex.toString()
        )
        val header = hashMapOf(
            "Authorization" to PreferencesUtil.getString("token")
        )

        launch {
            try {
                consumeRecord.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")

                val response = launchAsync {
                    httpGet<IResponse>(
                        "https://user.service.example/app/pay/record/",
                        header = header,
                        params = param
                    )
                }.await()
                val result = response?.let {
                    Message<List<ConsumeBean>>(ViewModelState.NONE).apply {
                        message = it.msg
                        code = it.code
                        if (it.isSuccess) {
                            state = ViewModelState.SUCCESS
                            data = if (it.response == "null") null
                            else it.response?.let { json ->
                                val type: ParameterizedType =
                                    Types.newParameterizedType(List::class.java, ConsumeBean::class.java)
                                // Types.newParameterizedType builds the List<ConsumeBean> type
                                // that Moshi needs, because the element type is erased at runtime.
                                // If fromJson yields null, data becomes an empty ArrayList
                                // instead.
                                MoshiUtils.fromJson<List<ConsumeBean>>(json, type) ?: ArrayList()
                            }
                        } else {
                            state = ViewModelState.ERROR
                        }
                    }
                }
                if (result != null) {
                    consumeRecord.value = result
                }
            } catch (e: Exception) {
                e.printStackTrace()
                consumeRecord.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                consumeRecord.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * 消费记录
     */
    fun consumeRecord(pageIndex: Int = 1) {
        // Uses the same page parameter and parsing as payRecord, but sends the request to the
        // statistics host's order record endpoint.
        val param = hashMapOf(
            "current_page" to pageIndex.toString()
        )
        val header = hashMapOf(
            "Authorization" to PreferencesUtil.getString("token")
        )

        launch {
            try {
                consumeRecord.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")

                val response = launchAsync {
                    httpGet<IResponse>(
                        "https://statis.service.example/statistic/order/record/",
                        header = header,
                        params = param
                    )
                }.await()
                val result = response?.let {
                    Message<List<ConsumeBean>>(ViewModelState.NONE).apply {
                        message = it.msg
                        code = it.code
                        if (it.isSuccess) {
                            state = ViewModelState.SUCCESS
                            data = if (it.response == "null") null
                            else it.response?.let { json ->
                                val type: ParameterizedType =
                                    Types.newParameterizedType(List::class.java, ConsumeBean::class.java)
                                MoshiUtils.fromJson<List<ConsumeBean>>(json, type) ?: ArrayList()
                            }
                        } else {
                            state = ViewModelState.ERROR
                        }
                    }
                }
                if (result != null) {
                    consumeRecord.value = result
                }
            } catch (e: Exception) {
                e.printStackTrace()
                consumeRecord.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                consumeRecord.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * 充值
     */
    fun insertPay(payment: String, pay_type: Int) {
        // Both values go out as GET query parameters. For example, insertPay("10", 2) sends
        // payment=10 and pay_type=2.
        val param = hashMapOf(
            "payment" to payment,
            "pay_type" to pay_type.toString()
        )
        val header = hashMapOf(
            "Authorization" to PreferencesUtil.getString("token")
        )

        launch {
            try {
                insertPay.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")

                val response = launchAsync {
                    httpGet<IResponse>(
                        "https://user.service.example/app/pay/",
                        header = header,
                        params = param
                    )
                }.await()
                val result = response?.let {
                    Message<WxPayBean>(ViewModelState.NONE).apply {
                        message = it.msg
                        code = it.code
                        if (it.isSuccess) {
                            state = ViewModelState.SUCCESS
                            // A literal null body leaves data null even though state is SUCCESS,
                            // so observers must null-check data before using the WxPayBean.
                            data = if (it.response == "null") null
                            else it.response?.let { json ->
                                MoshiUtils.moshiBuild
                                    .adapter<WxPayBean>(object : TypeToken<WxPayBean>() {}.type)
                                    .fromJson(json)
                            }
                        } else {
                            state = ViewModelState.ERROR
                        }
                    }
                }
                if (result != null) {
                    insertPay.value = result
                }
            } catch (e: Exception) {
                e.printStackTrace()
                insertPay.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                // FINISH follows even a successful reply. An observer that keeps only the latest
                // value must act on SUCCESS before FINISH replaces it.
                insertPay.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * 充值
     */
    fun insertZFB(payment: String, pay_type: Int) {
        // Same parameters and endpoint as insertPay. Only the live data that receives the messages
        // differs.
        val param = hashMapOf(
            "payment" to payment,
            "pay_type" to pay_type.toString()
        )
        val header = hashMapOf(
            "Authorization" to PreferencesUtil.getString("token")
        )

        launch {
            try {
                insertZFB.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")

                val response = launchAsync {
                    httpGet<IResponse>(
                        "https://user.service.example/app/pay/",
                        header = header,
                        params = param
                    )
                }.await()
                val result = response?.let {
                    Message<WxPayBean>(ViewModelState.NONE).apply {
                        message = it.msg
                        code = it.code
                        if (it.isSuccess) {
                            state = ViewModelState.SUCCESS
                            data = if (it.response == "null") null
                            else it.response?.let { json ->
                                MoshiUtils.moshiBuild
                                    .adapter<WxPayBean>(object : TypeToken<WxPayBean>() {}.type)
                                    .fromJson(json)
                            }
                        } else {
                            state = ViewModelState.ERROR
                        }
                    }
                }
                if (result != null) {
                    insertZFB.value = result
                }
            } catch (e: Exception) {
                e.printStackTrace()
                insertZFB.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                insertZFB.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }


    /**
     * 优惠券列表
     */
    fun couponList(params: HashMap<String, String>) {
        // The caller's params map is forwarded as given, so the caller decides every query key.
        // Unlike the record methods, no page default is added here.
        val header = hashMapOf(
            "Authorization" to PreferencesUtil.getString("token")
        )

        launch {
            try {
                couponList.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")

                val response = launchAsync {
                    httpGet<IResponse>(
                        "https://user.service.example/coupon/list/",
                        header = header,
                        params = params
                    )
                }.await()
                val result = response?.let {
                    Message<List<CouponListBean>>(ViewModelState.NONE).apply {
                        message = it.msg
                        code = it.code
                        if (it.isSuccess) {
                            state = ViewModelState.SUCCESS
                            data = if (it.response == "null") null
                            else it.response?.let { json ->
                                val type: ParameterizedType =
                                    Types.newParameterizedType(List::class.java, CouponListBean::class.java)
                                // A parse that yields null becomes an empty list, while an absent
                                // or literal null body leaves data null. Both cases arrive as
                                // SUCCESS with no coupons to show.
                                MoshiUtils.fromJson<List<CouponListBean>>(json, type) ?: ArrayList()
                            }
                        } else {
                            state = ViewModelState.ERROR
                        }
                    }
                }
                if (result != null) {
                    couponList.value = result
                }
            } catch (e: Exception) {
                e.printStackTrace()
                couponList.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                couponList.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }
}
