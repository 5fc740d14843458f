/*
 * Wraps each backend call that a merchant screen needs in a pair of methods: shop list, balance,
 * rider details and distance, receipt, address lookup, version check, booked-order creation, voice
 * switches, coupons and booked-order status. A public method reads the stored token into an
 * Authorization header, builds the query map and starts a coroutine with launch. The matching
 * private suspend loader runs the HTTP request through launchAsync and await, then turns the reply
 * into a Message and posts it to the LiveData field it was handed. Each field receives only its
 * own request's updates, so observers tell calls apart by field. Nothing is cached, and every call
 * sends a fresh request.
 */
package com.zd.order.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.TypeToken
import com.zd.base.viewmodel.launch
import com.zd.common.ViewModelState
import com.zd.common.ViewModelState.ERROR
import com.zd.common.ViewModelState.FINISH
import com.zd.common.ViewModelState.LOADING
import com.zd.common.ViewModelState.NONE
import com.zd.common.ViewModelState.SUCCESS
import com.zd.common.bean.UserMoney
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.CouponBean
import com.zd.order.bean.DisTextBean
import com.zd.order.bean.LigDiscount
import com.zd.order.bean.OrderOtherBean
import com.zd.order.bean.OrderVoice
import com.zd.order.bean.ShopGetBean
import com.zd.order.bean.YuStatusBean
import java.lang.reflect.ParameterizedType

/**
 * The only state declared here is the LiveData fields. If a public method is called again before
 * its earlier request returns, both coroutines post to the same field, and their Messages arrive
 * in whatever order the replies finish.
 */
class OtherViewModel : BaseViewModel() {

    //商户列表/老店
    var shopList = MessageLiveData<List<ShopGetBean>>()

    //配送端单个信息，小费调整信息
    val riderMsg = MessageLiveData<OrderOtherBean>()

    //配送距离
    val psDistance = MessageLiveData<OrderOtherBean>()
    //商户余额
    var money = MessageLiveData<UserMoney>()

    //获取小票
    var receipt = MessageLiveData<String>()

    //地址获取经纬度
    var textDis = MessageLiveData<DisTextBean>()


    //检测版本更新
    var versionCode = MessageLiveData<String>()

    //创建预约订单
    var createYUOrder = MessageLiveData<String>()

    //获取音频  及更多
    val getVoice = MessageLiveData<OrderVoice>()


    //语音开关（首页弹窗开关）
    val voiceSwitchGet = MessageLiveData<String>()

    //语音开关（新单）
    val voiceSocketNew = MessageLiveData<String>()

    //语音开关（退单）
    val voiceSocketError = MessageLiveData<String>()

    //语音开关（配送中）
    val voiceSocketTaking = MessageLiveData<String>()

    //语音开关（已完成）
    val voiceSocketSuccess = MessageLiveData<String>()

    //优惠券列表
    var couponList = MessageLiveData<List<CouponBean>>()

    //使用优惠券
    val useCoupon = MessageLiveData<LigDiscount>()

    //设置预约单状态
    val setYuSendOrder = MessageLiveData<String>()
    /**
     * Filled only by getYuSendOrder with a parsed YuStatusBean. setYuSendOrder reports into
     * setYuSendOrder with state, code and msg but no data, so this field is the only place the
     * stored status can be read back.
     */
    val getYuSendOrder = MessageLiveData<YuStatusBean>()



    /**
     * 获取商户列表(老)
     * */
    fun getShopList_2() {
        // The token is read on every call rather than once, so the header always carries whatever
        // token is stored at that moment.
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { getShopList2(headers, shopList) }
    }

    /**
     * 配送端单个信息，小费调整信息
     * */
    fun riderMsg(order_no: String) {
        // order_no goes out as a query parameter of a GET. The reply is parsed as OrderOtherBean
        // and posted to riderMsg.
        val request: MutableMap<String, String> = mutableMapOf()
        request["order_no"] = order_no
        val header = HashMap<String, String?>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launch { riderMsg(request, header, riderMsg) }
    }

    /**
     * 获取配送距离
     * */
    fun getPSDistance(order_no: String) {
        // Uses the same OrderOtherBean type as riderMsg but posts to psDistance, so observers of
        // rider details and of distance never see each other's results.
        val request: MutableMap<String, String> = mutableMapOf()
        request["order_no"] = order_no
        val header = HashMap<String, String?>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launch { getPSDistance(request, header, psDistance) }
    }


    /**
     * 获取商户余额
     * */
    fun getMoney_2() {
        // Only the header is sent. The balance comes back parsed as UserMoney through
        // UserMoneyTypeToken.
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { getMoney_2(headers, money) }
    }


    /**
     * 获取小票
     * */
    fun receipt(order_no: String) {
        // On success the loader posts no data, only the backend code and msg. Observers of receipt
        // therefore judge the outcome from state and msg alone.
        val request: MutableMap<String, String> = mutableMapOf()
        request["order_no"] = order_no
        val header = HashMap<String, String?>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launch { receipt(request, header, receipt) }
    }

    /**
     * 地址获取经纬度
     * */
    fun textDis(text: String) {
        // The free text goes unchanged into the text query parameter. A reply body that is
        // literally the text null yields SUCCESS with null data, which observers must allow for.
        val request: MutableMap<String, String> = mutableMapOf()
        request["text"] = text
        val header = HashMap<String, String?>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launch { textDis(request, header, textDis) }
    }

    /**
     * 检测版本更新
     * */
    fun getVersionControl() {
        // This is the only request here sent without an Authorization header, so it works without
        // a stored token. The reply body is decoded as a JSON string value.
        launch { getVersionControl(versionCode) }
    }

    /**
     * 创建预约订单
     * */
    fun createYUOrder(params: HashMap<String, String>) {
        // params are forwarded exactly as the caller built them, and this is the only loader that
        // uses httpPost. The result carries no data, only state, code and msg.
        val header = HashMap<String, String?>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launch { createYUOrder(params, header, createYUOrder) }
    }

    /**
     * 获取音频  及更多
     * */
    fun getVoiceSetting() {
        // The reply is parsed as OrderVoice through GetVoiceSettingTypeToken and lands in
        // getVoice.
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { getVoiceSetting(headers, getVoice) }
    }

    /**
     * 语音开关（首页弹窗开关）
     * */
    fun voiceSwitchGet() {
        // On success the loader puts the raw reply body into the message field, not into data.
        // Observers of voiceSwitchGet read the switch value from message.
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { voiceSwitchGet(headers, voiceSwitchGet) }
    }

    /**
     * 语音开关（新单）
     * */
    fun voiceSocketNew() {
        // The four voice switch methods differ only in the key they send and the field they fill.
        // voiceSocketNew sends 1, voiceSocketTaking 2, voiceSocketSuccess 3 and voiceSocketError
        // 4.
        val params: MutableMap<String, String> = mutableMapOf()
        params["key"] = "1"
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { voiceSocketNew(params, headers, voiceSocketNew) }
    }

    /**
     * 语音开关（退单）
     * */
    fun voiceSocketError() {
        // Key 4 goes through voiceSocketError to the same path and host as the key 1 and key 3
        // requests.
        val params: MutableMap<String, String> = mutableMapOf()
        params["key"] = "4"
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { voiceSocketError(params, headers, voiceSocketError) }
    }

    /**
     * 语音开关（配送中）
     * */
    fun voiceSocketTaking() {
        // Key 2 goes through voiceSocketTaking, which calls the same path as the other three
        // switches but on a different host.
        val params: MutableMap<String, String> = mutableMapOf()
        params["key"] = "2"
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { voiceSocketTaking(params, headers, voiceSocketTaking) }
    }

    /**
     * 语音开关（已完成）
     * */
    fun voiceSocketSuccess() {
        // As with the other switches, a successful reply body ends up in the message field of
        // voiceSocketSuccess rather than in data.
        val params: MutableMap<String, String> = mutableMapOf()
        params["key"] = "3"
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { voiceSocketSuccess(params, headers, voiceSocketSuccess) }
    }

    /**
     * 获取优惠券列表
     * */
    fun couponList(params: HashMap<String, String>) {
        // params come from the caller unchanged. The parsed coupons land in couponList, where an
        // empty array and a literal null body lead to different data values.
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { couponList(params, headers, couponList) }
    }

    /**
     * 使用优惠券
     * */
    fun useCoupon(params: HashMap<String, String>) {
        // Applying a coupon is sent as a GET carrying the caller's params. The reply is parsed as
        // LigDiscount and posted to useCoupon.
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { useCoupon(params, headers, useCoupon) }
    }

    /**
     * 设置预约单状态
     * */
    fun setYuSendOrder(isAuto:String) {
        // isAuto is sent as the is_auto query parameter, and the new value is not echoed back in
        // data.
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        val param = HashMap<String, String?>()
        param["is_auto"] = isAuto
        launch { setYuSendOrder(param, headers, setYuSendOrder) }
    }

    /**
     * 获取预约单状态
     * */
    fun getYuSendOrder() {
        // Reads the stored status that setYuSendOrder writes and posts it parsed into
        // getYuSendOrder.
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { getYuSendOrder(headers, getYuSendOrder) }
    }

    // The loaders below post LOADING, then the parsed answer or ERROR, then always FINISH to the
    // LiveData they are given.

    private suspend fun getShopList2(header: Map<String, String?>, message: MessageLiveData<List<ShopGetBean>>) {
        // Anything thrown in this block is caught and posted as ERROR before FINISH, including a
        // failed cast to IResponse and a Moshi parse error.
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。") //通知加载框
            val requestERROR = launchAsync {
                httpGet(url = "https://user.sample-host.example/shop/list/", header = header)
            }
            val readResponse = requestERROR.await() //请求网络
            // A null reply skips this block. Observers then see LOADING followed directly by
            // FINISH, with neither a result nor an error.
            readResponse?.let {
                val response = it as IResponse
                val netState = Message<List<ShopGetBean>>(ViewModelState.NONE)
                netState.message = response.msg
                netState.code = response.code
                if (response.isSuccess) { // 如果请求成功
                    netState.state = ViewModelState.SUCCESS //通知 请求成功
                    var list: List<ShopGetBean>? = null
                    // A body of the text null and a missing body both leave list null. If
                    // MoshiUtils.fromJson yields null, the data falls back to an empty mutable
                    // list. For example, a null body posts null data, while [] posts an empty
                    // list.
                    if (response.response != "null") {
                        response.response?.let { json ->
                            list = MoshiUtils.fromJson<List<ShopGetBean>>(json, Types.newParameterizedType(List::class.java, ShopGetBean::class.java))
                                ?: mutableListOf()
                        }
                    }
                    netState.data = list
                } else {
                    netState.state = ViewModelState.ERROR
                }
                message.value = netState //通知 请求网络完毕
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message =e.message)
        } finally {
            // Because this runs in finally, it also follows the ERROR posted by catch, so a
            // failure produces two posts, ERROR and then FINISH.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }

    private suspend fun riderMsg(params: Map<String, Any?>, header: Map<String, String?>, messageLiveData: MessageLiveData<OrderOtherBean>) {
        try {
            messageLiveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
            // The reply is cast to IResponse? before the null check. A null reply therefore passes
            // through as null and posts nothing but FINISH.
            val response: Response? = launchAsync { httpGet(url = "https://order.example/order/rider/msg/get/", header = header, params = params) }.await()
            (response as IResponse?)?.let {
                val message = Message<OrderOtherBean>(state = ViewModelState.NONE)
                message.message = it.msg
                message.code = it.code
                if (it.isSuccess) {
                    message.state = ViewModelState.SUCCESS
                    // A body of the text null and a missing body both give null data. Otherwise
                    // Moshi builds an OrderOtherBean through an anonymous TypeToken, and malformed
                    // JSON throws into the catch below.
                    message.data = if (it.response == "null") null else it.response?.let { json ->
                        MoshiUtils.moshiBuild.adapter<OrderOtherBean>(object : TypeToken<OrderOtherBean>() {}.type).fromJson(json)
                    }
                } else {
                    message.state = ViewModelState.ERROR
                }
                messageLiveData.value = message
            }
        } catch (e: Exception) {
            e.printStackTrace()
            messageLiveData.value = Message(state = ViewModelState.ERROR, message = e.message)
        } finally {
            messageLiveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
        }
    }

    private suspend fun getPSDistance(params: Map<String, Any?>, header: Map<String, String?>, message: MessageLiveData<OrderOtherBean>) {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // The flow matches riderMsg, written with explicit if checks instead of let. Only the
            // endpoint and the target field differ.
            val response = launchAsync {
                httpGet(
                    url = "https://order.delivery.example/order/rider/distance/",
                    header = header,
                    params = params
                )
            }.await()
            if (response != null) {
                val body = response as IResponse
                val result = Message<OrderOtherBean>(ViewModelState.NONE)
                result.message = body.msg
                result.code = body.code
                if (body.isSuccess) {
                    result.state = ViewModelState.SUCCESS
                    var data: OrderOtherBean? = null
                    // A body of the text null and a missing body both leave data null, because
                    // only a non-null, non-null-text body reaches the adapter.
                    if (body.response != "null") {
                        val json = body.response
                        if (json != null) {
                            val adapter: JsonAdapter<OrderOtherBean> =
                                MoshiUtils.moshiBuild.adapter(object : TypeToken<OrderOtherBean>() {}.type)
                            data = adapter.fromJson(json)
                        }
                    }
                    result.data = data
                } else {
                    result.state = ViewModelState.ERROR
                }
                message.value = result
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value =
                Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }

    private suspend fun getMoney_2(header: Map<String, String?>, message: MessageLiveData<UserMoney>) {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // Carries only the header and no params. The cast to IResponse below throws into the
            // catch if the reply is of another type.
            val response = launchAsync {
                httpGet(url = "https://user.delivery.example/money/info/", header = header)
            }.await()
            if (response != null) {
                val body = response as IResponse
                val result = Message<UserMoney>(ViewModelState.NONE)
                result.message = body.msg
                result.code = body.code
                if (body.isSuccess) {
                    result.state = ViewModelState.SUCCESS
                    var data: UserMoney? = null
                    if (body.response != "null") {
                        val json = body.response
                        if (json != null) {
                            val adapter: JsonAdapter<UserMoney> =
                                MoshiUtils.moshiBuild.adapter(UserMoneyTypeToken().type)
                            data = adapter.fromJson(json)
                        }
                    }
                    result.data = data
                } else {
                    result.state = ViewModelState.ERROR
                }
                message.value = result
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value =
                Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }

    private suspend fun receipt(params: Map<String, Any?>, header: Map<String, String?>, messageLiveData: MessageLiveData<String>) {
        try {
            messageLiveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
            // Any reply body is ignored. Only code, msg and the success flag are carried over into
            // the Message.
            val response: Response? = launchAsync { httpGet(url = "https://user.example/printer/afresh/order/", header = header, params = params) }.await()
            (response as IResponse?)?.let {
                val message = Message<String>(state = ViewModelState.NONE)
                message.message = it.msg
                message.code = it.code
                if (it.isSuccess) {
                    message.state = ViewModelState.SUCCESS
                    message.data = null
                } else {
                    message.state = ViewModelState.ERROR
                }
                messageLiveData.value = message
            }
        } catch (e: Exception) {
            e.printStackTrace()
            messageLiveData.value = Message(state = ViewModelState.ERROR, message = e.message)
        } finally {
            messageLiveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
        }
    }

    // 根据文本获取地址信息
    private suspend fun textDis(params: Map<String, Any?>, header: Map<String, String?>, message: MessageLiveData<DisTextBean>) {
        try {
            message.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
            // The Message is built inside let, so resp is null only when the reply itself was
            // null. In that case nothing but FINISH follows LOADING.
            val response = launchAsync {
                httpGet(
                    url = "https://user.shipping.example/address/info/by/text/",
                    header = header,
                    params = params
                )
            }.await()
            val resp = response?.let {
                val iResponse = it as IResponse
                Message<DisTextBean>(state = ViewModelState.NONE).apply {
                    this.message = iResponse.msg
                    code = iResponse.code
                    if (iResponse.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // The outer let only passes the body along. The inner check turns the text
                        // null into null data, and a real null body also gives null, while any
                        // other text is parsed by Moshi as DisTextBean.
                        data = iResponse.response.let {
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
            message.value = Message(state = ViewModelState.FINISH, message ="网络请求完成")
        }
    }

    private suspend fun getVersionControl(message: MessageLiveData<String>) {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。") //通知加载框
            // The request goes out with neither header nor params.
            val requestERROR = launchAsync {
                httpGet(url = "https://oa.sample-host.example/admin/oa/app/version/")
            }
            val readResponse = requestERROR.await() //请求网络
            readResponse?.let {
                val response = it as IResponse
                val netState = Message<String>(ViewModelState.NONE)
                netState.message = response.msg
                netState.code = response.code
                if (response.isSuccess) { // 如果请求成功
                    netState.state = ViewModelState.SUCCESS //通知 请求成功
                    // a literal "null" body leaves the data empty
                    var data: String? = null
                    if (response.response != "null") {
                        response.response?.let { json ->
                            data = MoshiUtils.moshiBuild.adapter<String>(object :
                                TypeToken<String>() {}.type).fromJson(json)
                        }
                    }
                    netState.data = data
                } else {
                    netState.state = ViewModelState.ERROR
                }
                message.value = netState //通知 请求网络完毕
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message =e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }

    /**
     * 创建订单请求: posts LOADING, then SUCCESS or ERROR with the backend code and msg, then always FINISH.
     */
    private suspend fun createYUOrder(params: Map<String, Any?>, header: Map<String, String?>, message: MessageLiveData<String>) {
        try {
            message.value = Message(LOADING, message = "网络请求中。。。")
            // The whole reply is folded into result inside the call chain. A null reply leaves
            // result null, so no SUCCESS or ERROR Message is posted for it.
            val result = launchAsync {
                httpPost(
                        url = "https://order.api.example/order/deliver/create/",
                        header = header,
                        params = params
                )
            }.await()?.let {
                val v = it as IResponse
                Message<String>(NONE).also { msg ->
                    msg.message = v.msg
                    msg.code = v.code
                    if (v.isSuccess) {
                        msg.state = SUCCESS
                        msg.data = null
                    } else {
                        msg.state = ERROR
                    }
                }
            }
            result?.let {
                message.value = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ERROR, message = e.message)
        } finally {
            message.value = Message(FINISH, message = "网络请求完成")
        }
    }

    private suspend fun getVoiceSetting(header: Map<String, String?>, liveData: MessageLiveData<OrderVoice>) {
        try {
            liveData.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // httpGet is typed to IResponse directly, so no cast is needed. The Message is posted
            // inside also, and only for a non-null reply.
            launchAsync {
                httpGet<IResponse>(url = "https://user.service.example/other/get/voice/set/", header = header)
            }.await()?.also { response ->
                liveData.value = Message<OrderVoice>(ViewModelState.NONE).apply {
                    message = response.msg
                    code = response.code
                    when (response.isSuccess) {
                        true -> {
                            state = ViewModelState.SUCCESS
                            // The when sorts the body three ways: the text null and a real null
                            // both give null data, and anything else is parsed as OrderVoice. For
                            // example, a body of null posts SUCCESS with no data.
                            data = when (val json = response.response) {
                                "null" -> null
                                null -> null
                                else -> MoshiUtils.moshiBuild
                                    .adapter<OrderVoice>(GetVoiceSettingTypeToken().type)
                                    .fromJson(json)
                            }
                        }
                        else -> state = ViewModelState.ERROR
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            liveData.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            liveData.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }

    /**
     * 获取语音播报开关，并把请求状态和结果写入 message
     */
    private suspend fun voiceSwitchGet(header: Map<String, String?>, message: MessageLiveData<String>) {
        try {
            message.value = Message(
                state = ViewModelState.LOADING,
                message = "网络请求中。。。"
            )
            val response = launchAsync {
                httpGet<IResponse>(
                    url = "https://user.order-service.example/other/voice/switch/",
                    header = header
                )
            }.await()
            // run makes the reply the receiver, so code, isSuccess and this.response below are the
            // reply's own members, while it refers to the new Message.
            response?.run {
                Message<String>(ViewModelState.NONE).also {
                    it.code = code
                    if (isSuccess) {
                        it.state = ViewModelState.SUCCESS
                        it.data = null
                        // The string template turns a null body into the text null. On failure,
                        // message is never set, unlike the loaders that copy msg, so observers get
                        // only code and the ERROR state.
                        it.message = "${this.response}"
                    } else {
                        it.state = ViewModelState.ERROR
                    }
                }
            }?.let { _mes ->
                message.value = _mes
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }

    // The voice tip switches (new order, refund, completed) share one endpoint and differ in key.
    private suspend fun voiceSocketNew(params: Map<String, Any?>, header: Map<String, String?>, message: MessageLiveData<String>) =
        voiceSocket("https://api.example/other/voice/tip/", params, header, message)

    /**
     * Sends the caller's params, holding key 4, through voiceSocket to the same path and host as
     * voiceSocketNew.
     */
    private suspend fun voiceSocketError(params: Map<String, Any?>, header: Map<String, String?>, message: MessageLiveData<String>) =
        voiceSocket("https://api.example/other/voice/tip/", params, header, message)

    /**
     * Sends the caller's params, holding key 3, through voiceSocket to the same path and host as
     * voiceSocketNew.
     */
    private suspend fun voiceSocketSuccess(params: Map<String, Any?>, header: Map<String, String?>, message: MessageLiveData<String>) =
        voiceSocket("https://api.example/other/voice/tip/", params, header, message)

    /**
     * Sends the caller's params, holding key 2, through voiceSocket to the same path but on a
     * different host from the other three switches.
     */
    private suspend fun voiceSocketTaking(params: Map<String, Any?>, header: Map<String, String?>, message: MessageLiveData<String>) =
        voiceSocket("https://user.order-service.example/other/voice/tip/", params, header, message)

    /**
     * 请求语音提示接口，并把请求状态和结果写入 message
     */
    private suspend fun voiceSocket(url: String, params: Map<String, Any?>, header: Map<String, String?>, message: MessageLiveData<String>) {
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val response = launchAsync {
                httpGet(url = url, header = header, params = params)
            }.await()
            // Success copies the body with toString, so a null body becomes the text null and a
            // body of 1 becomes the message 1. Failure copies only code and leaves msg out.
            val result = (response as IResponse?)?.let {
                Message<String>(ViewModelState.NONE).also { msg ->
                    msg.code = it.code
                    if (it.isSuccess){
                        msg.state = ViewModelState.SUCCESS
                        msg.data = null
                        msg.message = it.response.toString()
                    }else {
                        msg.state = ViewModelState.ERROR
                    }
                }
            }
            // result is null only for a null reply, and then observers see LOADING and FINISH with
            // nothing in between.
            result?.let {
                message.value = it
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = exception.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }

    private suspend fun couponList(params: Map<String, Any?>, header: Map<String, String?>, message: MessageLiveData<List<CouponBean>>) {
        try {
            message.value = Message(LOADING, message = "网络请求中。。。")
            val result = launchAsync {
                httpGet(
                        url = "https://user.api.example/coupon/list/",
                        header = header,
                        params = params
                )
            }.await()?.let {
                val v = it as IResponse
                Message<List<CouponBean>>(NONE).also { msg ->
                    msg.message = v.msg
                    msg.code = v.code
                    if (v.isSuccess) {
                        msg.state = SUCCESS
                        // 后台返回字符串 "null" 时不解析
                        val result = when {
                            // let compares the body with the text null. A real null body passes
                            // through unchanged as null, and the result?.let below then leaves
                            // data null as well.
                            v.response.let { r -> r == "null" } -> {
                                null
                            }
                            else -> v.response
                        }
                        msg.data = result?.let {
                            val type: ParameterizedType = Types.newParameterizedType(
                                    List::class.java,
                                    CouponBean::class.java
                            )
                            // If MoshiUtils.fromJson yields null, the data becomes an empty
                            // ArrayList. A body of [] and a body that parses to null therefore
                            // both give an empty list, unlike the text null, which gives null
                            // data.
                            MoshiUtils.fromJson<List<CouponBean>>(it, type)
                                    ?: arrayListOf()
                        }
                    } else {
                        msg.state = ERROR
                    }
                }
            }
            result?.let {
                message.value = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ERROR, message = e.message)
        } finally {
            message.value = Message(FINISH, message = "网络请求完成")
        }
    }

    // 使用优惠券
    private suspend fun useCoupon(params: Map<String, Any?>, header: Map<String, String?>, message: MessageLiveData<LigDiscount>) {
        try {
            message.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
            // Mirrors textDis, with LigDiscount in place of DisTextBean and a different endpoint.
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
                        // The text null and a null body both give null data. Any other body is
                        // parsed by Moshi as LigDiscount, and invalid JSON throws into the catch
                        // below.
                        data = iResponse.response.let {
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

    private suspend fun setYuSendOrder(params: Map<String, Any?>, header: Map<String, String?>, messageLiveData: MessageLiveData<String>) {
        try {
            messageLiveData.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
            // The reply body is ignored. Only state, code and msg reach setYuSendOrder, so the
            // stored status must be read back with getYuSendOrder.
            val response: Response? = launchAsync { httpGet(url = "https://user.example/shop/deliver/auto/set/", header = header, params = params) }.await()
            (response as IResponse?)?.let {
                val message = Message<String>(state = ViewModelState.NONE)
                message.message = it.msg
                message.code = it.code
                if (it.isSuccess) {
                    message.state = ViewModelState.SUCCESS
                    message.data = null
                } else {
                    message.state = ViewModelState.ERROR
                }
                messageLiveData.value = message
            }
        } catch (e: Exception) {
            e.printStackTrace()
            messageLiveData.value = Message(state = ViewModelState.ERROR, message = e.message)
        } finally {
            messageLiveData.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
        }
    }

    private suspend fun getYuSendOrder(header: Map<String, String?>, liveData: MessageLiveData<YuStatusBean>) {
        try {
            liveData.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // Same shape as getVoiceSetting, parsed with GetYuSendOrderTypeToken. It is posted
            // only when the reply is not null.
            launchAsync {
                httpGet<IResponse>(url = "https://user.service.example/shop/get/deliver/auto/", header = header)
            }.await()?.also { response ->
                liveData.value = Message<YuStatusBean>(ViewModelState.NONE).apply {
                    message = response.msg
                    code = response.code
                    when (response.isSuccess) {
                        true -> {
                            state = ViewModelState.SUCCESS
                            // The text null and a missing body both give null data. Any other body
                            // is parsed as YuStatusBean, and a parse failure is posted as ERROR by
                            // the catch below.
                            data = when (val json = response.response) {
                                "null" -> null
                                null -> null
                                else -> MoshiUtils.moshiBuild
                                    .adapter<YuStatusBean>(GetYuSendOrderTypeToken().type)
                                    .fromJson(json)
                            }
                        }
                        else -> state = ViewModelState.ERROR
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            liveData.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            liveData.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
}

/**
 * A subclass with a fixed type argument gives getMoney_2 a named class whose type property it
 * passes to moshiBuild.adapter.
 */
private class UserMoneyTypeToken : TypeToken<UserMoney>()
/**
 * Plays the same role for getVoiceSetting, supplying the OrderVoice type to its adapter.
 */
private class GetVoiceSettingTypeToken : TypeToken<OrderVoice>()
/**
 * Supplies the YuStatusBean type that the adapter in getYuSendOrder parses against.
 */
private class GetYuSendOrderTypeToken : TypeToken<YuStatusBean>()
