package com.zd.order.viewmodel

import com.zd.base.utils.PreferencesUtil
import com.zd.base.viewmodel.launch
import com.zd.common.bean.UserMoney
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.CouponBean
import com.zd.order.bean.DisTextBean
import com.zd.order.bean.LigDiscount
import com.zd.order.bean.OrderOtherBean
import com.zd.order.bean.OrderVoice
import com.zd.order.bean.ShopGetBean
import com.zd.order.bean.YuStatusBean

/**
 * Every request here reads the token from preferences at call time, so a re-login applies to the
 * next call without recreating this model.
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
     * Holds the booking status read back from the server; setYuSendOrder posts only a String
     * result.
     */
    val getYuSendOrder = MessageLiveData<YuStatusBean>()



    /**
     * 获取商户列表(老)
     * */
    fun getShopList_2() {
        val headers = HashMap<String, String?>()
        // The header map allows null values because the stored token may be absent before login;
        // the request is still launched.
        headers["Authorization"] = PreferencesUtil.getString("token")
        // Inside the block, the call resolves to the overload that takes the header map and the
        // LiveData, not to this method, because the argument lists differ.
        launch { getShopList2(headers, shopList) }
    }

    /**
     * 配送端单个信息，小费调整信息
     * */
    fun riderMsg(order_no: String) {
        val request: MutableMap<String, String> = mutableMapOf()
        request["order_no"] = order_no
        val header = HashMap<String, String?>()
        header["Authorization"] = PreferencesUtil.getString("token")
        // Results and errors go to riderMsg rather than being returned, so observers must be
        // attached before this fires.
        launch { riderMsg(request, header, riderMsg) }
    }

    /**
     * 获取配送距离
     * */
    fun getPSDistance(order_no: String) {
        val request: MutableMap<String, String> = mutableMapOf()
        request["order_no"] = order_no
        val header = HashMap<String, String?>()
        header["Authorization"] = PreferencesUtil.getString("token")
        // Same order_no request shape as riderMsg, but the result goes to its own LiveData, so the
        // two screens never receive each other's data.
        launch { getPSDistance(request, header, psDistance) }
    }


    /**
     * 获取商户余额
     * */
    fun getMoney_2() {
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { getMoney_2(headers, money) }
    }


    /**
     * 获取小票
     * */
    fun receipt(order_no: String) {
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
        // This is the only request built with no Authorization header, so it works without a
        // stored token.
        launch { getVersionControl(versionCode) }
    }

    /**
     * 创建预约订单
     * */
    fun createYUOrder(params: HashMap<String, String>) {
        val header = HashMap<String, String?>()
        header["Authorization"] = PreferencesUtil.getString("token")
        launch { createYUOrder(params, header, createYUOrder) }
    }

    /**
     * 获取音频  及更多
     * */
    fun getVoiceSetting() {
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { getVoiceSetting(headers, getVoice) }
    }

    /**
     * 语音开关（首页弹窗开关）
     * */
    fun voiceSwitchGet() {
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { voiceSwitchGet(headers, voiceSwitchGet) }
    }

    /**
     * 语音开关（新单）
     * */
    fun voiceSocketNew() {
        val params: MutableMap<String, String> = mutableMapOf()
        // The switch keys are "1" new order, "2" in delivery, "3" completed, "4" refund. They do
        // not follow the order of these methods, so check this list before changing a value.
        params["key"] = "1"
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { voiceSocketNew(params, headers, voiceSocketNew) }
    }

    /**
     * 语音开关（退单）
     * */
    fun voiceSocketError() {
        val params: MutableMap<String, String> = mutableMapOf()
        // "4" selects the refund switch.
        params["key"] = "4"
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { voiceSocketError(params, headers, voiceSocketError) }
    }

    /**
     * 语音开关（配送中）
     * */
    fun voiceSocketTaking() {
        val params: MutableMap<String, String> = mutableMapOf()
        // "2" selects the in-delivery switch.
        params["key"] = "2"
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { voiceSocketTaking(params, headers, voiceSocketTaking) }
    }

    /**
     * 语音开关（已完成）
     * */
    fun voiceSocketSuccess() {
        val params: MutableMap<String, String> = mutableMapOf()
        // "3" selects the completed switch.
        params["key"] = "3"
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { voiceSocketSuccess(params, headers, voiceSocketSuccess) }
    }

    /**
     * 获取优惠券列表
     * */
    fun couponList(params: HashMap<String, String>) {
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        // The caller's params map is passed through as is; only the auth header is added here.
        launch { couponList(params, headers, couponList) }
    }

    /**
     * 使用优惠券
     * */
    fun useCoupon(params: HashMap<String, String>) {
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        launch { useCoupon(params, headers, useCoupon) }
    }

    /**
     * 设置预约单状态
     * */
    fun setYuSendOrder(is_aoto:String) {
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        val param = HashMap<String, String?>()
        // The server key is spelled "is_auto" even though the parameter name differs. The value is
        // sent as given.
        param["is_auto"] = is_aoto
        launch { setYuSendOrder(param, headers, setYuSendOrder) }
    }

    /**
     * 获取预约单状态
     * */
    fun getYuSendOrder() {
        val headers = HashMap<String, String?>()
        headers["Authorization"] = PreferencesUtil.getString("token")
        // The result goes to getYuSendOrder, which is separate from the setYuSendOrder result, so
        // refresh the status by calling this after a set.
        launch { getYuSendOrder(headers, getYuSendOrder) }
    }
}
