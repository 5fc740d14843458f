/*
 * Backs the order screens with one MessageLiveData per kind of request, plus one public method per
 * LiveData that starts that request. Each public method builds an Authorization header from the
 * stored "token" preference. It either adds its own parameter map or forwards the caller's. It
 * then hands launchDataLoad the matching LiveData and a private suspend loader. Each loader awaits
 * one GET or POST through launchAsync and reads msg, code, isSuccess and response from the
 * IResponse. It packs these into a Message whose state starts as NONE and ends as SUCCESS or
 * ERROR. Bodies are parsed with Moshi into the LiveData's bean type, or left null for release,
 * confirm, delete and similar calls.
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
import com.zd.base.viewmodel.launchDataLoad
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.CreateOrderBean
import com.zd.order.bean.LigBean
import com.zd.order.bean.OrderBean
import com.zd.order.bean.OrderInfoBean
import com.zd.order.bean.OrderOtherBean
import com.zd.order.bean.StatusBean
import kotlinx.coroutines.Deferred

/**
 * The only fields are the MessageLiveData instances below. Every public method reads the token
 * again on each call, so the class caches nothing between requests.
 */
class OrderViewModel : BaseViewModel() {

    /**
     * Receives the OrderInfoBean from orderDetail(). The function of the same name is a separate
     * member. Inside it, the bare name orderDetail used as a value, without parentheses, resolves
     * to this property.
     */
    val orderDetail = MessageLiveData<OrderInfoBean>()

    /**
     * 添加订单:传入订单model
     *
     * */
    val addOrder = MessageLiveData<CreateOrderBean>()

    /**
     * 删除订单:传入订单号
     *
     * */
    val orderDelete = MessageLiveData<String>()

    /**
     * 添加小费:传入小费金额->小费订单
     *
     * */
    val addTip = MessageLiveData<String>()

    /**
     * 时间段订单数量
     * */
    val orderTime = MessageLiveData<OrderOtherBean>()

    /**
     * 取消订单
     * */
    val orderCancel = MessageLiveData<String>()

    /**
     * 请求订单列表:分类
     * */
    val orderSearch = MessageLiveData<List<OrderBean>>()

    /**
     * 请求最新订单列表
     * */
    val newOrderSearch = MessageLiveData<List<OrderBean>>()

    /**
     * 请求预约订单列表
     * */
    val yuOrderSearch = MessageLiveData<List<OrderBean>>()

    /**
     * 请求待付款订单列表
     * */
    val dfOrderSearch = MessageLiveData<List<OrderBean>>()

    /**
     * 请求待接单订单列表
     * */
    val djOrderSearch = MessageLiveData<List<OrderBean>>()

    /**
     * 请求待取货订单列表
     * */
    val dqhOrderSearch = MessageLiveData<List<OrderBean>>()

    /**
     * 请求配送中订单列表
     * */
    val pszOrderSearch = MessageLiveData<List<OrderBean>>()

    /**
     * 请求取消订单列表
     * */
    val cancelOrderSearch = MessageLiveData<List<OrderBean>>()

    /**
     * 请求完成订单列表
     * */
    val finishOrderSearch = MessageLiveData<List<OrderBean>>()

    /**
     * 确认订单
     * */
    val orderConfirm = MessageLiveData<String>()

    /**
     * 请求运费
     * */
    val createFreight = MessageLiveData<String>()

    /**
     * 请求运费
     * */
    val aiPaoTuiFreight = MessageLiveData<LigBean>()
    /**
     * Like aiPaoTuiFreight above, each of these nine fields receives a LigBean from its own
     * *FreightDataLoad. A quote from one call therefore lands only in its own field and does not
     * replace another's.
     */
    val daDaFreight = MessageLiveData<LigBean>()
    val daDaRedFreight = MessageLiveData<LigBean>()
    val dianWoDaFreight = MessageLiveData<LigBean>()
    val fenNiaoFreight = MessageLiveData<LigBean>()
    val meiTuanFreight = MessageLiveData<LigBean>()
    val shunFengFreight = MessageLiveData<LigBean>()
    val shanSongFreight = MessageLiveData<LigBean>()
    val uUFreight = MessageLiveData<LigBean>()
    /**
     * Unlike its neighbours this field has no Freight suffix. It is filled by kuaiFuWu() through
     * KuaiFuWuDataLoad, and the Release counterpart is kuaiFuWuRelease.
     */
    val kuaiFuWu = MessageLiveData<LigBean>()

    /**
     * 发布运单
     * */
    val meiTuanRelease = MessageLiveData<String>()
    /**
     * Like meiTuanRelease, each of these release fields gets a Message<String> built by
     * released(). On success their data is null and only state, code and message carry
     * information.
     */
    val fenNiaoRelease = MessageLiveData<String>()
    val daDaRelease = MessageLiveData<String>()
    val daDaRedRelease = MessageLiveData<String>()
    val dianWoDaRelease = MessageLiveData<String>()
    val aiPaoTuiRelease = MessageLiveData<String>()
    val shunFengRelease = MessageLiveData<String>()
    val shanSongRelease = MessageLiveData<String>()
    val uURelease = MessageLiveData<String>()
    val kuaiFuWuRelease = MessageLiveData<String>()

    /**
     * 获取设置订单多久确认
     * */
    val orderGetEnsure = MessageLiveData<StatusBean>()

    /**
     * 设置订单多久确认
     * */
    val orderEnsure = MessageLiveData<String>()

    /**
     * Puts the single order number into a new map under the key order_no. The map and the header
     * are rebuilt on every call, so two calls never share or accumulate keys.
     */
    fun orderDetail(order_no: String) {
        val map = HashMap<String, String>()
        map["order_no"] = order_no
        val header = HashMap<String, String>()
        // The token is read from preferences when the method runs, not when the ViewModel is
        // created. A token stored between two calls is therefore sent by the second one.
        header["Authorization"] = PreferencesUtil.getString("token")
        // orderDetail is not a suspend function, so the suspend loader can only run inside the
        // block launchDataLoad executes. Callers get the outcome from the orderDetail LiveData,
        // not from a return value.
        launchDataLoad(orderDetail) {
            OrderDetailDataLoad(requestMap = map, requestHeader = header)
        }
    }

    /**
     * The caller's params map is passed straight to the POST and this method adds no keys to it.
     * Whatever the create call needs must already be in params.
     */
    fun addOrderCreate(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(addOrder) {
            AddOrderCreateDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Same shape as orderDetail: one order_no key, a fresh token header, and a result posted to
     * the orderDelete LiveData.
     */
    fun orderDelete(order_no: String) {
        val map = HashMap<String, String>()
        map["order_no"] = order_no
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(orderDelete) {
            OrderDeleteDataLoad(requestMap = map, requestHeader = header)
        }
    }

    /**
     * The Int tip becomes text through the string template, so tip = 5 is sent as "5" and tip = -5
     * as "-5". No range check is made here. order_no goes in the same map, so both travel as query
     * parameters of one GET.
     */
    fun addTip(tip: Int, order_no: String) {
        val map = HashMap<String, String>()
        map["tip"] = "$tip"
        map["order_no"] = order_no
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(addTip) {
            AddTipDataLoad(requestMap = map, requestHeader = header)
        }
    }

    /**
     * Asks for the OrderOtherBean of one order_no. The parsed bean is posted to the orderTime
     * property, which shares its name with this method.
     */
    fun orderTime(order_no: String) {
        val map = HashMap<String, String>()
        map["order_no"] = order_no
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(orderTime) {
            OrderTimeDataLoad(requestMap = map, requestHeader = header)
        }
    }

    /**
     * Builds the same single-key map as orderDelete, but posts to orderCancel. Success carries no
     * data, so observers learn only state, code and message.
     */
    fun orderCancel(order_no: String) {
        val map = HashMap<String, String>()
        map["order_no"] = order_no
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(orderCancel) {
            OrderCancelDataLoad(requestMap = map, requestHeader = header)
        }
    }

    /**
     * This method and the eight searches after it, through finishOrderSearch, differ only in
     * loader and target LiveData. Each forwards the caller's params unchanged, so paging or filter
     * keys must come from the caller.
     */
    fun orderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(orderSearch) {
            OrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Fills newOrderSearch. An empty result arrives as either an empty list or null, depending on
     * the body, as the loader's comment explains.
     */
    fun newOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(newOrderSearch) {
            NewOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Results go to yuOrderSearch. A null Message from the loader, when no response object comes
     * back, is passed on to launchDataLoad like any other result.
     */
    fun yuOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(yuOrderSearch) {
            YuOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Posts to dfOrderSearch through DfOrderSearchDataLoad, with the caller's params as the query.
     */
    fun dfOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(dfOrderSearch) {
            DfOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Posts to djOrderSearch. The loader's data follows the same null, "null" and empty-list rules
     * as the other searches.
     */
    fun djOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(djOrderSearch) {
            DjOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Posts to dqhOrderSearch through DqhOrderSearchDataLoad, which is built the same way as
     * DjOrderSearchDataLoad.
     */
    fun dqhOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(dqhOrderSearch) {
            DqhOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Posts to pszOrderSearch. Its loader asks Moshi for a MutableList type, which is the same
     * java.util.List on the JVM.
     */
    fun pszOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(pszOrderSearch) {
            PszOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Posts to cancelOrderSearch, not to orderCancel. This is a list query, while orderCancel acts
     * on one order.
     */
    fun cancelOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(cancelOrderSearch) {
            CancelOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Posts to finishOrderSearch through FinishOrderSearchDataLoad, using the caller's params.
     */
    fun finishOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(finishOrderSearch) {
            FinishOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Confirmation sends the caller's params as a GET. The resulting Message<String> has null data
     * even on success.
     */
    fun orderConfirm(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(orderConfirm) {
            OrderConfirmDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * createFreight is a Message<String> whose data stays null even on success. The loader never
     * reads the response body, so observers receive only state, code and message.
     */
    fun createFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(createFreight) {
            CreateFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * This and the nine freight methods after it, through kuaiFuWu, POST the caller's params with
     * the token header. Each delivers a LigBean to its own LiveData.
     */
    fun aiPaoTuiFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(aiPaoTuiFreight) {
            AiPaoTuiFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Sends through DaDaFreightDataLoad. The parsed LigBean goes to daDaFreight.
     */
    fun daDaFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(daDaFreight) {
            DaDaFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Sends through DaDaRedFreightDataLoad to daDaRedFreight, which stays separate from
     * daDaFreight.
     */
    fun daDaRedFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(daDaRedFreight) {
            DaDaRedFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * The loader parses with LigBeanTypeToken. The result goes to dianWoDaFreight.
     */
    fun dianWoDaFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(dianWoDaFreight) {
            DianWoDaFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * The loader parses with FenNiaoFreightLigBeanToken and posts to fenNiaoFreight.
     */
    fun fenNiaoFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(fenNiaoFreight) {
            FenNiaoFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * The loader's httpPost is typed as IResponse, so it reads the result without a cast. The
     * result goes to meiTuanFreight.
     */
    fun meiTuanFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(meiTuanFreight) {
            MeiTuanFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Result goes to shunFengFreight. Its loader casts the awaited value to IResponse? before
     * anything else.
     */
    fun shunFengFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(shunFengFreight) {
            ShunFengFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Result goes to shanSongFreight through ShanSongFreightDataLoad.
     */
    fun shanSongFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(shanSongFreight) {
            ShanSongFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Result goes to uUFreight through UUFreightDataLoad.
     */
    fun uUFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(uUFreight) {
            UUFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Fills kuaiFuWu, the one freight field without the Freight suffix.
     */
    fun kuaiFuWu(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(kuaiFuWu) {
            KuaiFuWuDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * This and the nine release methods after it, through kuaiFuWuRelease, GET with the caller's
     * params. Each gets a payload-free Message from released().
     */
    fun meiTuanRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(meiTuanRelease) {
            MeiTuanReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Forwards params to FenNiaoReleaseDataLoad. The outcome lands in fenNiaoRelease.
     */
    fun fenNiaoRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(fenNiaoRelease) {
            FenNiaoReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Forwards params to DaDaReleaseDataLoad. The outcome lands in daDaRelease.
     */
    fun daDaRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(daDaRelease) {
            DaDaReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Forwards params to DaDaRedReleaseDataLoad. The outcome lands in daDaRedRelease.
     */
    fun daDaRedRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(daDaRedRelease) {
            DaDaRedReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Forwards params to DianWoDaReleaseDataLoad. The outcome lands in dianWoDaRelease.
     */
    fun dianWoDaRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(dianWoDaRelease) {
            DianWoDaReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Forwards params to AiPaoTuiReleaseDataLoad. The outcome lands in aiPaoTuiRelease.
     */
    fun aiPaoTuiRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(aiPaoTuiRelease) {
            AiPaoTuiReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Forwards params to ShunFengReleaseDataLoad. The outcome lands in shunFengRelease.
     */
    fun shunFengRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(shunFengRelease) {
            ShunFengReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Forwards params to ShanSongReleaseDataLoad. The outcome lands in shanSongRelease.
     */
    fun shanSongRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(shanSongRelease) {
            ShanSongReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Forwards params to UUReleaseDataLoad. The outcome lands in uURelease.
     */
    fun uURelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(uURelease) {
            UUReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Forwards params to KuaiFuWuReleaseDataLoad. The outcome lands in kuaiFuWuRelease.
     */
    fun kuaiFuWuRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(kuaiFuWuRelease) {
            KuaiFuWuReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * shop_id is the only key this method sets. The loader GETs and parses a StatusBean, which is
     * posted to orderGetEnsure.
     */
    fun orderGetEnsure(shop_id: String) {
        val map = HashMap<String, String>()
        map["shop_id"] = shop_id
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(orderGetEnsure) {
            OrderGetEnsureDataLoad(requestMap = map, requestHeader = header)
        }
    }

    /**
     * The counterpart of orderGetEnsure: that one GETs and parses a StatusBean, while this POSTs
     * the caller's params and gets back no payload.
     */
    fun orderEnsure(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(orderEnsure) {
            OrderEnsureDataLoad(requestMap = params, requestHeader = header)
        }
    }

    // The loaders below send one request each and turn the answer into the Message that
    // launchDataLoad posts to the LiveData of its caller.

    private suspend fun OrderDetailDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<OrderInfoBean>? =
        launchAsync { httpGet(url = "https://order.shop.example/order/detail/", header = requestHeader, params = requestMap) }.await()?.let { it as IResponse }?.let {
            // The Message starts as NONE, and the if/else below always replaces that with SUCCESS
            // or ERROR. Observers therefore never receive NONE from this loader.
            Message<OrderInfoBean>(ViewModelState.NONE).apply {
                if (it.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // The server may send the literal text "null" instead of a body
                    data = if (it.response != "null") it.response?.let { json ->
                        val adapter: JsonAdapter<OrderInfoBean> =
                                MoshiUtils.moshiBuild.adapter(object : TypeToken<OrderInfoBean>() {}.type)
                        // fromJson returns OrderInfoBean?, and malformed JSON makes Moshi throw.
                        // Nothing in this loader catches that, so the exception leaves the loader.
                        adapter.fromJson(json)
                    } else null
                } else state = ViewModelState.ERROR
                // message and code are copied on both branches, so an ERROR Message still carries
                // the server's msg and code.
                this.message = it.msg
                this.code = it.code
            }
        }

    /**
     * POSTs the caller's map. On success it parses CreateOrderBean from the body; on failure it
     * leaves data unset with state ERROR.
     */
    private suspend fun AddOrderCreateDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<CreateOrderBean>? {
        val deferred: Deferred<Response?> = launchAsync {
            httpPost(
                    url = "https://order.service.example/order/create/",
                    header = requestHeader,
                    params = requestMap
            )
        }
        // await suspends until the request completes. A null result means no response object, and
        // the whole function then returns null.
        val result = deferred.await()
        // Casting to the nullable IResponse? lets null through. A non-null Response that does not
        // implement IResponse would throw ClassCastException here.
        return (result as IResponse?)?.run {
            Message<CreateOrderBean>(state = ViewModelState.NONE).apply {
                // this@run names the IResponse, because inside apply the bare this is the Message.
                // Without the label on code, the right-hand side would read the Message's own
                // code.
                this.message = this@run.msg
                this.code = this@run.code
                if (this@run.isSuccess) {
                    this.state = ViewModelState.SUCCESS
                    // Examples: a response of "null" gives data null, and a null response skips
                    // the let and also gives null. A JSON object string is parsed into
                    // CreateOrderBean.
                    this.data = if (this@run.response == "null") null else this@run.response?.let {
                        MoshiUtils.moshiBuild
                                .adapter<CreateOrderBean>(object : TypeToken<CreateOrderBean>() {}.type)
                                .fromJson(it)
                    }
                } else {
                    this.state = ViewModelState.ERROR
                }
            }
        }
    }

    /**
     * The type argument IResponse makes await yield IResponse?. That is why it.msg and it.code are
     * read without any cast.
     */
    private suspend fun OrderDeleteDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? =
        launchAsync { httpGet<IResponse>(url = "https://order.shop.example/order/delete/", header = requestHeader, params = requestMap) }.await()?.let {
            Message<String>(ViewModelState.NONE).apply {
                this.message = it.msg
                this.code = it.code
                if (it.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // Delete carries no payload, so data is explicitly null even on success.
                    data = null
                } else state = ViewModelState.ERROR
            }
        }

    /**
     * Sends the tip and order_no built in addTip as GET parameters. Success leaves data null, so
     * only state, code and message reach addTip observers.
     */
    private suspend fun AddTipDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? {
        val deferred: Deferred<Response?> = launchAsync {
            httpGet(
                    url = "https://order.service.example/order/add/tip/",
                    header = requestHeader,
                    params = requestMap
            )
        }
        val result = deferred.await()
        // The nullable cast keeps a null await as null, which makes the function return null
        // instead of a Message.
        return (result as IResponse?)?.run {
            Message<String>(state = ViewModelState.NONE).apply {
                this.message = this@run.msg
                this.code = this@run.code
                if (this@run.isSuccess) {
                    this.state = ViewModelState.SUCCESS
                    this.data = null
                } else {
                    this.state = ViewModelState.ERROR
                }
            }
        }
    }

    /**
     * GETs the order's delivery times and parses them into OrderOtherBean through the
     * OrderTimeType token.
     */
    private suspend fun OrderTimeDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<OrderOtherBean>? {
        val response: Deferred<Response?> = launchAsync {
            httpGet(
                url = "https://order.shop.example/order/deliver/times/", params = requestMap, header = requestHeader
            )
        }
        // Unlike OrderDetailDataLoad, the check below tests response == null up front. The else
        // branch therefore only runs for a body that is neither null nor the text "null".
        return (response.await() as IResponse?)?.let {
            Message<OrderOtherBean>(ViewModelState.NONE).apply {
                message = it.msg
                code = it.code
                if (it.isSuccess) {
                    state = ViewModelState.SUCCESS
                    data = if (it.response == null || it.response == "null") null
                    else it.response?.let {
                        // Inside this let, it is the body string, which shadows the outer it that
                        // names the IResponse. OrderTimeType supplies the OrderOtherBean type for
                        // Moshi.
                        MoshiUtils.moshiBuild.adapter<OrderOtherBean>(OrderTimeType().type).fromJson(it)
                    }
                } else state = ViewModelState.ERROR
            }
        }
    }

    private suspend fun OrderCancelDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? {
        val response: Response? = launchAsync {
            httpGet(url = "https://order.shop.example/order/cancel/", header = requestHeader, params = requestMap)
        }.await()
        return (response as IResponse?)?.let {
            Message<String>(state = ViewModelState.NONE).apply {
                message = it.msg
                code = it.code
                // A when with a single isSuccess condition behaves like if/else here. Any
                // non-success, whatever its code, becomes ERROR.
                when {
                    it.isSuccess -> {
                        state = ViewModelState.SUCCESS
                        // Cancel carries no payload. Success is signalled only by state SUCCESS
                        // plus the server's msg and code.
                        data = null
                    }
                    else -> state = ViewModelState.ERROR
                }
            }
        }
    }

    private suspend fun OrderSearchDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<List<OrderBean>>? {
        val response: Deferred<Response?> = launchAsync {
            httpGet(
                url = "https://order.shop.example/order/search/", params = requestMap, header = requestHeader
            )
        }
        return (response.await() as IResponse?)?.let {
            Message<List<OrderBean>>(ViewModelState.NONE).apply {
                message = it.msg
                code = it.code
                if (it.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // The trailing ?: ArrayList() belongs to the else branch only. A null or
                    // "null" body gives data null, while a body Moshi parses to null gives an
                    // empty list. A body of "[]" also gives an empty list, but straight from
                    // Moshi.
                    data = if (it.response == null || it.response == "null") null
                    else it.response?.let {
                        // newParameterizedType builds the type List<OrderBean>, so the element
                        // type reaches Moshi. Passing only the List class would not tell it to
                        // build OrderBean objects.
                        MoshiUtils.fromJson(
                            it, Types.newParameterizedType(
                                List::class.java, OrderBean::class.java
                            )
                        )
                    } ?: ArrayList()
                } else state = ViewModelState.ERROR
            }
        }
    }

    // A body that is null or the literal text "null" leaves data null. A body that Moshi parses
    // to null becomes an empty list.
    private suspend fun NewOrderSearchDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<List<OrderBean>>? {
        val response: Response? = launchAsync {
            httpGet(url = "https://order.shop.example/order/today/search/", header = requestHeader, params = requestMap)
        }.await()
        return (response as IResponse?)?.let {
            Message<List<OrderBean>>(state = ViewModelState.NONE).apply {
                message = it.msg
                code = it.code
                when {
                    it.isSuccess -> {
                        state = ViewModelState.SUCCESS
                        // takeIf turns the text "null" into null, so the following let is skipped.
                        // This has the same effect as the explicit if used in the other searches.
                        data =
                            it.response?.takeIf { response -> response != "null" }?.let { response ->
                                val type = Types.newParameterizedType(
                                    List::class.java,
                                    OrderBean::class.java
                                )
                                // The empty-list fallback applies only when fromJson itself
                                // returns null. A body of "[]" already yields an empty list
                                // without it.
                                MoshiUtils.fromJson<List<OrderBean>>(response, type) ?: mutableListOf()
                            }
                    }
                    else -> state = ViewModelState.ERROR
                }
            }
        }
    }

    /**
     * Sends the caller's params as a GET and parses a List<OrderBean>, with the same null, "null"
     * and empty-list rules as the other searches.
     */
    private suspend fun YuOrderSearchDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<List<OrderBean>>? =
        launchAsync {
            httpGet(
                url = "https://order.example/order/today/search/",
                header = requestHeader,
                params = requestMap
            )
        }.await()?.let { it as IResponse }?.let<IResponse, Message<List<OrderBean>>> {
            Message<List<OrderBean>>(ViewModelState.NONE).apply {
                message = it.msg
                code = it.code
                if (it.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // Writing "null" first is only a style choice. Kotlin's == is null-safe in
                    // either order, so a null response compares false and falls through to ?.let,
                    // which yields null.
                    data = if ("null" == it.response) null else
                        it.response?.let { MoshiUtils.fromJson<List<OrderBean>>(
                            it,
                            Types.newParameterizedType(List::class.java, OrderBean::class.java)
                        ) ?: ArrayList() }
                } else
                    state = ViewModelState.ERROR
            }
        }

    private suspend fun DfOrderSearchDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<List<OrderBean>>? {
        val result: Response? = launchAsync {
            httpGet(
                url = "https://order.example/order/today/search/",
                header = requestHeader,
                params = requestMap
            )
        }.await()
        return result?.let {
            // result is already non-null inside let, so this cast is non-nullable. It throws
            // ClassCastException if the Response does not implement IResponse.
            val response = it as IResponse
            Message<List<OrderBean>>(ViewModelState.NONE).apply {
                message = response.msg
                code = response.code
                if (response.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // Example: "null" gives null, and null skips the let and gives null. "[]"
                    // gives an empty list, and a list of two objects gives two OrderBeans.
                    data = if (response.response != "null") {
                        response.response?.let { json ->
                            MoshiUtils.fromJson<List<OrderBean>>(
                                json,
                                Types.newParameterizedType(
                                    List::class.java,
                                    OrderBean::class.java
                                )
                            ) ?: arrayListOf()
                        }
                    } else {
                        null
                    }
                } else
                    state = ViewModelState.ERROR
            }
        }
    }

    private suspend fun DjOrderSearchDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<List<OrderBean>>? =
        launchAsync<Response?> {
            httpGet(
                url = "https://order.shop.example/order/today/search/",
                header = requestHeader, params = requestMap
            )
        }.await()?.let {
            val response = it as IResponse
            // return@let returns the Message from the let lambda, not from the function. The
            // function's value is whatever let produces, or null when await was null.
            return@let Message<List<OrderBean>>(ViewModelState.NONE).apply {
                this.message = response.msg
                this.code = response.code
                if (response.isSuccess) {
                    this.state = ViewModelState.SUCCESS
                    this.data = if (response.response == "null") {
                        null
                    } else {
                        response.response?.let { json ->
                            MoshiUtils.fromJson<List<OrderBean>>(
                                json,
                                Types.newParameterizedType(List::class.java, OrderBean::class.java)
                            ) ?: ArrayList()
                        }
                    }
                } else {
                    this.state = ViewModelState.ERROR
                }
            }
        }

    /**
     * Same structure as DjOrderSearchDataLoad step for step, including how null, "null" and empty
     * bodies map to data.
     */
    private suspend fun DqhOrderSearchDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<List<OrderBean>>? =
        launchAsync<Response?> {
            httpGet(
                url = "https://order.shop.example/order/today/search/",
                header = requestHeader, params = requestMap
            )
        }.await()?.let {
            val response = it as IResponse
            return@let Message<List<OrderBean>>(ViewModelState.NONE).apply {
                this.message = response.msg
                this.code = response.code
                if (response.isSuccess) {
                    this.state = ViewModelState.SUCCESS
                    this.data = if (response.response == "null") {
                        null
                    } else {
                        response.response?.let { json ->
                            MoshiUtils.fromJson<List<OrderBean>>(
                                json,
                                Types.newParameterizedType(List::class.java, OrderBean::class.java)
                            ) ?: ArrayList()
                        }
                    }
                } else {
                    this.state = ViewModelState.ERROR
                }
            }
        }

    /**
     * The outer cast to Response? keeps await's result nullable. The cast to IResponse then makes
     * that object the receiver of run, so msg, code, isSuccess and response below are its members.
     */
    private suspend fun PszOrderSearchDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<List<OrderBean>>? =
        (launchAsync { httpGet(url = "https://order.service.example/order/today/search/", header = requestHeader, params = requestMap) }.await() as Response?)?.let { it as IResponse }?.run {
            // In message = msg, msg still reads IResponse.msg, because a local val is not in scope
            // inside its own initializer. After this line, msg means the Message, while code and
            // response keep coming from the IResponse.
            val msg = Message<List<OrderBean>>(
                ViewModelState.NONE,
                message = msg,
                code = code
            )
            if (isSuccess) {
                msg.state = ViewModelState.SUCCESS
                msg.data = if ("null" != response) {
                    response?.run {
                        // MutableList::class.java and List::class.java are both java.util.List on
                        // the JVM. This therefore builds the same List<OrderBean> type as the
                        // other searches.
                        MoshiUtils.fromJson(
                            this,
                            Types.newParameterizedType(
                                MutableList::class.java,
                                OrderBean::class.java
                            )
                        ) ?: ArrayList<OrderBean>()
                    }
                } else {
                    null
                }
            } else {
                msg.state = ViewModelState.ERROR
            }
            // The Message is the last expression of run, so it becomes the function's result.
            msg
        }

    private suspend fun CancelOrderSearchDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<List<OrderBean>>? {
        // The cast applies to the awaited value. A null await stays null and the function returns
        // null without building a Message.
        val result = launchAsync {
            httpGet(url = "https://order.backend.example/order/today/search/",
                params = requestMap, header = requestHeader)
        }.await() as IResponse?
        return result?.run {
            // Here message and code are set through the constructor's named parameters instead of
            // inside apply, and state is set afterwards.
            Message<List<OrderBean>>(ViewModelState.NONE, message = msg, code = code).apply {
                when (isSuccess) {
                    true -> {
                        state = ViewModelState.SUCCESS
                        data = if (response == "null") null else response?.let {
                            // The cast to List<OrderBean>? cannot check element types at run time.
                            // The OrderBean element type comes only from the parameterized type
                            // handed to Moshi.
                            MoshiUtils.fromJson(
                                it, Types.newParameterizedType(List::class.java, OrderBean::class.java)
                            ) as List<OrderBean>? ?: arrayListOf()
                        }
                    }
                    else -> state = ViewModelState.ERROR
                }
            }
        }
    }

    /**
     * 历史订单搜索
     */
    private suspend fun FinishOrderSearchDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<List<OrderBean>>? =
        launchAsync {
            // Sends the caller's params as a GET for this search and parses the body as a mutable
            // list of OrderBean.
            httpGet(url = "https://order.logistics.example/order/today/search/", header = requestHeader, params = requestMap)
        }.await()?.let { it as IResponse }?.run {
            Message<List<OrderBean>>(ViewModelState.NONE).apply {
                this.message = this@run.msg
                this.code = this@run.code
                if (this@run.isSuccess) {
                    this.state = ViewModelState.SUCCESS
                    this.data =
                        if (this@run.response != "null") {
                            this@run.response?.let {
                                // When fromJson returns null, the cast to MutableList<OrderBean>?
                                // lets the elvis supply an empty mutableListOf().
                                MoshiUtils.fromJson(
                                    it,
                                    Types.newParameterizedType(MutableList::class.java, OrderBean::class.java)
                                ) as MutableList<OrderBean>? ?: mutableListOf()
                            }
                        } else {
                            null
                        }
                } else {
                    this.state = ViewModelState.ERROR
                }
            }
        }

    /**
     * Like OrderDeleteDataLoad, this uses a typed GET with no cast and sets data to null on
     * success.
     */
    private suspend fun OrderConfirmDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? =
        launchAsync { httpGet<IResponse>(url = "https://order.shop.example/order/confirm/", header = requestHeader, params = requestMap) }.await()?.let {
            Message<String>(ViewModelState.NONE).apply {
                this.message = it.msg
                this.code = it.code
                if (it.isSuccess) {
                    state = ViewModelState.SUCCESS
                    data = null
                } else state = ViewModelState.ERROR
            }
        }

    /**
     * Although it returns Message<String>, this loader never reads the response body. data is null
     * on success and unset on error.
     */
    private suspend fun CreateFreightDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? {
        val result = launchAsync {
            httpGet(url = "https://freight.backend.example/freight/create/",
                params = requestMap, header = requestHeader)
        }.await() as IResponse?
        return result?.run {
            Message<String>(ViewModelState.NONE, message = msg, code = code).apply {
                when (isSuccess) {
                    true -> {
                        state = ViewModelState.SUCCESS
                        data = null
                    }
                    else -> state = ViewModelState.ERROR
                }
            }
        }
    }

    /**
     * httpPost<Any> leaves the awaited value untyped. The result must be cast to IResponse before
     * msg, code or response can be read.
     */
    private suspend fun AiPaoTuiFreightDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<LigBean>? {
        val deferred = launchAsync {
            httpPost<Any>(
                url = "https://freight.delivery.example/ai/freight/",
                header = requestHeader,
                params = requestMap
            )
        }
        return deferred.await()?.let { result ->
            val res = result as IResponse
            Message<LigBean>(state = ViewModelState.NONE).apply {
                message = res.msg
                code = res.code
                if (res.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // A response of "null" or null gives data null. Any other text is handed to
                    // Moshi, which throws if it is not valid JSON for LigBean.
                    data = if (res.response == "null") null else {
                        res.response?.let {
                            // An anonymous TypeToken subclass is created on each call. The named
                            // token classes at the bottom of the file play the same role for other
                            // loaders.
                            MoshiUtils.moshiBuild.adapter<LigBean>(object : TypeToken<LigBean>() {}.type)
                                .fromJson(it)
                        }
                    }
                } else {
                    state = ViewModelState.ERROR
                }
            }
        }
    }

    private suspend fun DaDaFreightDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<LigBean>? =
        launchAsync { httpPost( url = "https://api.example/dada/freight/", header = requestHeader, params = requestMap) }.await()?.let {
            // This bare cast expression smart-casts it to IResponse for the rest of the lambda.
            // That is why it.msg and it.isSuccess compile below it.
            it as IResponse
            Message<LigBean>(ViewModelState.NONE).apply {
                this.message = it.msg
                this.code = it.code
                if (it.isSuccess) {
                    this.state = ViewModelState.SUCCESS
                    // Only a body other than "null" reaches Moshi. DaDaFreightTypeToken provides
                    // the LigBean type.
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

    /**
     * Mirrors DaDaFreightDataLoad apart from the POST target and the use of
     * DaDaRedFreightTypeToken.
     */
    private suspend fun DaDaRedFreightDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<LigBean>? =
        launchAsync { httpPost( url = "https://api.example/dada2/freight/", header = requestHeader, params = requestMap) }.await()?.let {
            it as IResponse
            Message<LigBean>(ViewModelState.NONE).apply {
                this.message = it.msg
                this.code = it.code
                if (it.isSuccess) {
                    this.state = ViewModelState.SUCCESS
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

    private suspend fun DianWoDaFreightDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<LigBean>? {
        val result: Response? = launchAsync {
            // Named arguments make the order of params and header irrelevant, so listing params
            // first changes nothing.
            httpPost(
                url = "https://freight.delivery-app.example/dwd/freight/",
                params = requestMap,
                header = requestHeader
            )
        }.await()
        return (result as IResponse?)?.let { response ->
            Message<LigBean>(ViewModelState.NONE)
                .apply {
                    this.message = response.msg
                    code = response.code
                    if (response.isSuccess) {
                        state = ViewModelState.SUCCESS
                        data =
                            if (response.response != "null") response.response?.run {
                                // Inside response.response?.run, this is the body string.
                                // LigBeanTypeToken supplies the LigBean type.
                                MoshiUtils.moshiBuild.adapter<LigBean>(LigBeanTypeToken().type)
                                    .fromJson(this)
                            } else null
                    } else {
                        state = ViewModelState.ERROR
                    }
                }
        }
    }

    private suspend fun FenNiaoFreightDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<LigBean>? {
        val deferred = launchAsync {
            httpPost(params = requestMap, url = "https://freight.delivery.example/fn/freight/", header = requestHeader)
        }
        val response = deferred.await()
        // Inside this let, the new val response (the IResponse) shadows the outer response (the
        // Response?). Later uses in the block mean the cast object.
        return response?.let { res ->
            val response = res as IResponse
            val msg = Message<LigBean>(ViewModelState.NONE)
            msg.message = response.msg
            msg.code = response.code
            if (response.isSuccess) {
                msg.state = ViewModelState.SUCCESS
                // The type token is created only when the body is not "null". A null body still
                // ends as data null through the ?.let.
                val data = if (response.response != "null") {
                    val type = FenNiaoFreightLigBeanToken().type
                    response.response?.let { str ->
                        val adapter = MoshiUtils.moshiBuild.adapter<LigBean>(type)
                        adapter.fromJson(str)
                    }
                } else {
                    null
                }
                msg.data = data
            } else {
                msg.state = ViewModelState.ERROR
            }
            msg
        }
    }

    /**
     * httpPost<IResponse> types the awaited value, so assigning it to an IResponse val needs no
     * cast.
     */
    private suspend fun MeiTuanFreightDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<LigBean>? =
        launchAsync {
            httpPost<IResponse>(
                url = "https://freight.delivery-app.example/mt/freight/",
                header = requestHeader,
                params = requestMap
            )
        }.await()?.let {
            val iResponse: IResponse = it
            Message<LigBean>(ViewModelState.NONE).apply {
                this.message = iResponse.msg
                this.code = iResponse.code
                if (iResponse.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // As an if expression this returns the parsed LigBean or null. A null response
                    // makes the ?.let yield null as well.
                    data = if (iResponse.response != "null")
                        iResponse.response
                            ?.let {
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

    private suspend fun ShunFengFreightDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<LigBean>? {
        // The cast is applied to the awaited value, so response is IResponse? and the let below
        // runs only for a non-null object.
        val response =
            launchAsync { httpPost(url = "https://freight.courier.example/sf/freight/", header = requestHeader, params = requestMap) }.await() as IResponse?
        return response?.let {
            val httpResponse = Message<LigBean>(state = ViewModelState.NONE)
            httpResponse.message = it.msg
            httpResponse.code = it.code
            if (it.isSuccess) {
                httpResponse.state = ViewModelState.SUCCESS
                // response.response and it.response read the same object, because it is the
                // non-null response captured by let.
                httpResponse.data =
                    if (response.response == "null") null else it.response?.let { json ->
                        MoshiUtils.moshiBuild.adapter<LigBean>(object : TypeToken<LigBean>() {}.type).fromJson(json)
                    }
            } else {
                httpResponse.state = ViewModelState.ERROR
            }
            httpResponse
        }
    }

    /**
     * Same layout as PszOrderSearchDataLoad: the IResponse becomes run's receiver, and a local msg
     * holds the Message.
     */
    private suspend fun ShanSongFreightDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<LigBean>? =
        (launchAsync { httpPost(url = "https://freight.service.example/ss/freight/", header = requestHeader, params = requestMap) }.await() as Response?)?.let { it as IResponse }?.run {
            // In message = msg the name still means IResponse.msg, since the local is not in scope
            // in its own initializer. From the next line on, msg is the Message.
            val msg = Message<LigBean>(
                ViewModelState.NONE,
                message = msg,
                code = code
            )
            if (isSuccess) {
                msg.state = ViewModelState.SUCCESS
                msg.data = if ("null" != response) {
                    response?.run {
                        // Inside response?.run, this is the body string, not the IResponse.
                        MoshiUtils.moshiBuild.adapter<LigBean>(object : TypeToken<LigBean>() {}.type).fromJson(this)
                    }
                } else {
                    null
                }
            } else {
                msg.state = ViewModelState.ERROR
            }
            msg
        }

    private suspend fun UUFreightDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<LigBean>? =
        launchAsync {
            httpPost(
                url = "https://freight.dispatch.example/uu/freight/",
                header = requestHeader,
                params = requestMap
            )
        }.await()
            ?.let { result ->
                val iResponse = result as IResponse
                // also returns the Message itself after the block, the same result apply would
                // give, but with the Message named res instead of this.
                Message<LigBean>(state = ViewModelState.NONE).also { res ->
                    res.message = iResponse.msg
                    res.code = iResponse.code
                    if (iResponse.isSuccess) {
                        res.state = ViewModelState.SUCCESS
                        val response = iResponse.response
                        res.data = if (response != "null") {
                            response?.let {
                                // response is a local val, so it is smart-cast to non-null inside
                                // let and passed directly instead of it.
                                MoshiUtils.moshiBuild.adapter<LigBean>(object : TypeToken<LigBean>() {}.type).fromJson(
                                    response
                                )
                            }
                        } else null
                    } else res.state = ViewModelState.ERROR
                }
            }

    /**
     * 快服务预览运费
     */
    private suspend fun KuaiFuWuDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<LigBean>? =
        launchAsync {
            // POSTs the caller's params and parses a LigBean. The Message is built inside run with
            // this@run labels, as in FinishOrderSearchDataLoad.
            httpPost(url = "https://freight.logistics.example/kfw/freight/", header = requestHeader, params = requestMap)
        }.await()?.let { it as IResponse }?.run {
            Message<LigBean>(ViewModelState.NONE).apply {
                this.message = this@run.msg
                this.code = this@run.code
                if (this@run.isSuccess) {
                    this.state = ViewModelState.SUCCESS
                    // Example: a response of "null" gives null, a null response gives null, and a
                    // LigBean JSON object is parsed.
                    this.data =
                        if (this@run.response != "null") {
                            this@run.response?.let {
                                MoshiUtils.moshiBuild
                                    .adapter<LigBean>(object : TypeToken<LigBean>() {}.type)
                                    .fromJson(it)
                            }
                        } else {
                            null
                        }
                } else {
                    this.state = ViewModelState.ERROR
                }
            }
        }

    // The release loaders carry no payload: only state, code and message are meaningful.
    private fun released(response: IResponse): Message<String> = Message<String>(ViewModelState.NONE).apply {
        // Used by every release loader and by OrderEnsureDataLoad. msg and code are copied
        // whatever the outcome, isSuccess selects SUCCESS with null data, and anything else gives
        // ERROR.
        message = response.msg
        code = response.code
        if (response.isSuccess) {
            state = ViewModelState.SUCCESS
            data = null
        } else
            state = ViewModelState.ERROR
    }

    private suspend fun MeiTuanReleaseDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? {
        val response: Response? = launchAsync {
            httpGet(url = "https://order.shop.example/order/mt/release/", header = requestHeader, params = requestMap)
        }.await()
        // Casting before ?.let keeps null as null and hands a non-null IResponse to released.
        return (response as IResponse?)?.let { released(it) }
    }

    private suspend fun FenNiaoReleaseDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? {
        val deferred = launchAsync {
            httpGet(url = "https://order.delivery.example/order/fn/release/", params = requestMap, header = requestHeader)
        }
        val response = deferred.await()
        // res is non-null here, so the non-nullable cast can only fail if the object does not
        // implement IResponse.
        return response?.let { res -> released(res as IResponse) }
    }

    private suspend fun DaDaReleaseDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? {
        val result: Response? = launchAsync {
            httpGet(
                url = "https://order.example/order/dada/release/",
                header = requestHeader,
                params = requestMap
            )
        }.await()
        // A null await skips released and the function returns null, which launchDataLoad receives
        // as the block's result.
        return result?.let { released(it as IResponse) }
    }

    private suspend fun DaDaRedReleaseDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? {
        val result: Response? = launchAsync {
            httpGet(
                url = "https://order.example/order/dada2/release/",
                header = requestHeader,
                params = requestMap
            )
        }.await()
        // Same steps as DaDaReleaseDataLoad, with its own GET target.
        return result?.let { released(it as IResponse) }
    }

    private suspend fun DianWoDaReleaseDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? {
        val result: Response? = launchAsync {
            httpGet(
                url = "https://order.delivery-app.example/order/dwd/release/",
                params = requestMap,
                header = requestHeader
            )
        }.await()
        // The nullable cast comes before let, as in MeiTuanReleaseDataLoad, so released only ever
        // sees a non-null IResponse.
        return (result as IResponse?)?.let { released(it) }
    }

    private suspend fun AiPaoTuiReleaseDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? {
        val deferred = launchAsync {
            // httpGet<Any> leaves the result untyped, so it is cast to IResponse before being
            // passed to released.
            httpGet<Any>(
                url = "https://order.delivery.example/order/apt/release/",
                header = requestHeader,
                params = requestMap
            )
        }
        return deferred.await()?.let { result -> released(result as IResponse) }
    }

    private suspend fun ShunFengReleaseDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? =
        launchAsync {
            // GETs with the caller's params and hands a non-null result to released after the
            // cast.
            httpGet(
                url = "https://order.dispatch.example/order/sf/release/",
                header = requestHeader,
                params = requestMap
            )
        }.await()?.let { response -> released(response as IResponse) }

    private suspend fun ShanSongReleaseDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? {
        val response =
            launchAsync { httpGet(url = "https://order.courier.example/order/ss/release/", params = requestMap, header = requestHeader) }.await()
        return response?.let { released(it as IResponse) }
    }

    private suspend fun UUReleaseDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? =
        launchAsync {
            // Sends the caller's params as a GET and passes a non-null result to released after
            // the cast.
            httpGet(
                url = "https://order.dispatch.example/order/uu/release/",
                header = requestHeader,
                params = requestMap
            )
        }.await()?.let { response -> released(response as IResponse) }

    private suspend fun KuaiFuWuReleaseDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? =
        launchAsync {
            // httpGet<IResponse> types the result, so it goes to released without a cast.
            httpGet<IResponse>(
                url = "https://order.delivery-app.example/order/kfw/release/",
                header = requestHeader,
                params = requestMap
            )
        }.await()?.let { released(it) }

    private suspend fun OrderGetEnsureDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<StatusBean>? =
        launchAsync {
            // The arguments are positional, so they bind by httpGet's parameter order. Both maps
            // share one type, so swapping requestHeader and requestMap would still compile.
            this.httpGet<IResponse>(
                "https://shop.example/order/get/ensure/set/",
                requestHeader,
                requestMap
            )
        }.await()?.let { res ->
            Message<StatusBean>(ViewModelState.NONE).apply {
                this.message = res.msg
                this.code = res.code
                if (res.isSuccess) {
                    state = ViewModelState.SUCCESS
                    // A response of "null" leaves data null. Otherwise the body is parsed as
                    // StatusBean, and a null body is skipped by ?.let.
                    data = if (res.response == "null") null else {
                        res.response?.let { json ->
                            MoshiUtils.moshiBuild.adapter<StatusBean>(object :
                                TypeToken<StatusBean>() {}.type).fromJson(json)
                        }
                    }
                } else {
                    state = ViewModelState.ERROR
                }
            }
        }

    private suspend fun OrderEnsureDataLoad(requestMap: HashMap<String, String>, requestHeader: HashMap<String, String>): Message<String>? =
        launchAsync {
            // A positional POST like the one in OrderGetEnsureDataLoad. The reply has no payload,
            // so released builds the Message.
            this.httpPost<IResponse>(
                "https://shop.example/order/ensure/release/",
                requestHeader,
                requestMap
            )
        }.await()?.let { res -> released(res) }
}

/**
 * These empty subclasses exist only to carry their type argument. Loaders create an instance and
 * pass its type to Moshi's adapter, as the anonymous TypeToken objects do elsewhere.
 */
private class DaDaFreightTypeToken : TypeToken<LigBean>()
private class DaDaRedFreightTypeToken : TypeToken<LigBean>()
/**
 * Used only by DianWoDaFreightDataLoad.
 */
private class LigBeanTypeToken : TypeToken<LigBean>()
private class FenNiaoFreightLigBeanToken : TypeToken<LigBean>()
private class MeiTuanFreightLigBeanTypeToken : TypeToken<LigBean>()
/**
 * The only token for OrderOtherBean, used by OrderTimeDataLoad.
 */
private class OrderTimeType : TypeToken<OrderOtherBean>()
