package com.zd.order.viewmodel

import com.zd.base.utils.PreferencesUtil
import com.zd.base.viewmodel.launchDataLoad
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.CreateOrderBean
import com.zd.order.bean.LigBean
import com.zd.order.bean.OrderBean
import com.zd.order.bean.OrderInfoBean
import com.zd.order.bean.OrderOtherBean
import com.zd.order.bean.StatusBean

/**
 * Every request method follows the same shape. It builds the query map, adds a fresh Authorization
 * header from the saved token, and hands both to launchDataLoad together with the LiveData that
 * gets the result. A new endpoint should keep that pairing, so that each loader posts to the
 * LiveData observed for it.
 */
class OrderViewModel : BaseViewModel() {

    /**
     * Each LiveData here carries the outcome of exactly one request method. Observers tell results
     * apart by which field fires, not by a tag in the payload.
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
     * There is one freight LiveData per delivery service, so quotes from several services can be
     * requested at once and arrive on separate fields without overwriting each other. All of them
     * carry a LigBean.
     */
    val daDaFreight = MessageLiveData<LigBean>()
    val daDaRedFreight = MessageLiveData<LigBean>()
    val dianWoDaFreight = MessageLiveData<LigBean>()
    val fenNiaoFreight = MessageLiveData<LigBean>()
    val meiTuanFreight = MessageLiveData<LigBean>()
    val shunFengFreight = MessageLiveData<LigBean>()
    val shanSongFreight = MessageLiveData<LigBean>()
    val uUFreight = MessageLiveData<LigBean>()
    val kuaiFuWu = MessageLiveData<LigBean>()

    /**
     * 发布运单
     * */
    val meiTuanRelease = MessageLiveData<String>()
    /**
     * The release results are kept on their own String LiveData, one per service, apart from the
     * freight quotes. A released waybill therefore never arrives on the field observed for a
     * price.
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
     * The property and this function share the name orderDetail. Kotlin tells them apart by call
     * syntax: orderDetail(...) starts the request, while orderDetail alone is the LiveData that
     * receives its result.
     */
    fun orderDetail(order_id: String) {
        val map = HashMap<String, String>()
        map["order_no"] = order_id
        val header = HashMap<String, String>()
        // The token is read again on every call rather than cached in the view model, so a token
        // saved after login or after a refresh is picked up by the next request without recreating
        // this class.
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(orderDetail) {
            OrderDetailDataLoad(requestMap = map, requestHeader = header)
        }
    }

    /**
     * The caller's map is passed on as is, not copied, and the header is added separately, so the
     * token never goes into the request body. A caller that keeps changing the same map after this
     * call changes what the loader gets.
     */
    fun addOrderCreate(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(addOrder) {
            AddOrderCreateDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Delete and cancel both send only order_no and both post a String. They are kept on separate
     * fields so that a cancel result is never taken for a deletion.
     */
    fun orderDelete(order_id: String) {
        val map = HashMap<String, String>()
        map["order_no"] = order_id
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(orderDelete) {
            OrderDeleteDataLoad(requestMap = map, requestHeader = header)
        }
    }

    /**
     * The tip is sent as its decimal text, for example 5 becomes "5". No range is checked here, so
     * zero or a negative amount reaches the loader unchanged.
     */
    fun addTip(tip: Int, order_id: String) {
        val map = HashMap<String, String>()
        map["tip"] = "$tip"
        map["order_no"] = order_id
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(addTip) {
            AddTipDataLoad(requestMap = map, requestHeader = header)
        }
    }

    /**
     * The only key sent here is the order number. What comes back is an OrderOtherBean on
     * orderTime, not a list.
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

    fun orderCancel(order_id: String) {
        val map = HashMap<String, String>()
        map["order_no"] = order_id
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(orderCancel) {
            OrderCancelDataLoad(requestMap = map, requestHeader = header)
        }
    }

    /**
     * This generic list search shares OrderBean lists with the per-status searches below but posts
     * to its own field. A screen showing several status tabs at once receives each tab's list
     * separately.
     */
    fun orderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(orderSearch) {
            OrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun newOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(newOrderSearch) {
            NewOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun yuOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(yuOrderSearch) {
            YuOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun dfOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(dfOrderSearch) {
            DfOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun djOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(djOrderSearch) {
            DjOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun dqhOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(dqhOrderSearch) {
            DqhOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun pszOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(pszOrderSearch) {
            PszOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun cancelOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(cancelOrderSearch) {
            CancelOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun finishOrderSearch(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(finishOrderSearch) {
            FinishOrderSearchDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun orderConfirm(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(orderConfirm) {
            OrderConfirmDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * createFreight posts a String, while the per-service freight calls below post a LigBean. An
     * observer needs to match the type of the field it watches.
     */
    fun createFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(createFreight) {
            CreateFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * The per-service freight and release methods are identical apart from the loader and the
     * target LiveData. The params map is forwarded untouched, so each service's required keys must
     * already be in it when it is passed in.
     */
    fun aiPaoTuiFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(aiPaoTuiFreight) {
            AiPaoTuiFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun daDaFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(daDaFreight) {
            DaDaFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun daDaRedFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(daDaRedFreight) {
            DaDaRedFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun dianWoDaFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(dianWoDaFreight) {
            DianWoDaFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun fenNiaoFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(fenNiaoFreight) {
            FenNiaoFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun meiTuanFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(meiTuanFreight) {
            MeiTuanFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun shunFengFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(shunFengFreight) {
            ShunFengFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun shanSongFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(shanSongFreight) {
            ShanSongFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun uUFreight(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(uUFreight) {
            UUFreightDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun kuaiFuWu(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(kuaiFuWu) {
            KuaiFuWuDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun meiTuanRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(meiTuanRelease) {
            MeiTuanReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun fenNiaoRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(fenNiaoRelease) {
            FenNiaoReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun daDaRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(daDaRelease) {
            DaDaReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun daDaRedRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(daDaRelease) {
            DaDaRedReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun dianWoDaRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(dianWoDaRelease) {
            DianWoDaReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun aiPaoTuiRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(aiPaoTuiRelease) {
            AiPaoTuiReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun shunFengRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(shunFengRelease) {
            ShunFengReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun shanSongRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(shanSongRelease) {
            ShanSongReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun uURelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(uURelease) {
            UUReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    fun kuaiFuWuRelease(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(kuaiFuWuRelease) {
            KuaiFuWuReleaseDataLoad(requestMap = params, requestHeader = header)
        }
    }

    /**
     * Only shop_id is sent for reading the confirm setting. Writing it goes through orderEnsure
     * with a full params map, and the two results land on different fields: a StatusBean here and
     * a String there.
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
     * This is the write side of the setting read by orderGetEnsure. Its String result arrives on
     * orderEnsure, so a screen that wants to show the new value must call orderGetEnsure again.
     */
    fun orderEnsure(params: HashMap<String, String>) {
        val header = HashMap<String, String>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(orderEnsure) {
            OrderEnsureDataLoad(requestMap = params, requestHeader = header)
        }
    }
}
