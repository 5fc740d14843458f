package com.zd.order.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zd.base.http.toHttpParamsTwo
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.logd
import com.zd.common.widget.BaseFragment
import com.zd.common.widget.ToastUtils
import com.zd.order.R
import com.zd.order.adapter.LigAdapter
import com.zd.order.bean.CouponBean
import com.zd.order.bean.EventLigFinish
import com.zd.order.bean.EventToLigDate
import com.zd.order.bean.LigBean
import com.zd.order.bean.LigDiscount
import com.zd.order.bean.OrderBean
import com.zd.order.bean.OrderInfoBean
import com.zd.order.databinding.FragmentLigBinding
import com.zd.order.viewmodel.OrderViewModel
import com.zd.order.viewmodel.OtherViewModel
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class LigFragment : BaseFragment<FragmentLigBinding>() {

    var type = ""
    var order: OrderBean? = null
    var orderInfo: OrderInfoBean? = null
    var goodsType: String? = null
    var weight: String? = null

    var mModel: OrderViewModel? = null
    var mOther: OtherViewModel? = null


    val ligAdapter by lazy {
        return@lazy createLigAdapter()
    }

    val ligDate = mutableListOf<LigBean>()

    var orderNo = ""
    val orderLig = mutableListOf<LigBean>()
    var ligIds = ""

    override fun setContentView(): Int {
        return R.layout.fragment_lig
    }


    override fun init(viewDataBinding: FragmentLigBinding, mInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        viewDataBinding.rvSelectLig.layoutManager = LinearLayoutManager(context!!)
        viewDataBinding.rvSelectLig.adapter = ligAdapter
        (viewDataBinding.rvSelectLig.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        viewDataBinding.danceNumber.createView("0")
        viewDataBinding.danceNumber.start()
        viewDataBinding.danceNumberTwo.createView("0")
        viewDataBinding.danceNumberTwo.start()

        viewDataBinding.tvSendOrderNo.setOnClickListener(sendOrderNoListener())
        viewDataBinding.tvSelectLigInvest.setOnClickListener(selectLigInvestListener())
        viewDataBinding.tvSelectLigJuan.setOnClickListener(selectLigJuanListener())
        viewDataBinding.clCoupon.setOnClickListener(couponListener())
        viewDataBinding.tvLigSetting.setOnClickListener(ligSettingListener())


        // The insertion order sets the adapter positions and the ps_company_ids. getLigFreight
        // treats the last entry as the "20" courier, so new couriers must go above it.
        ligDate.add(
            LigBean(
                "10",
                false,
                "达达优质快送",
                R.mipmap.oval_reddada
            )
        )
        ligDate.add(
            LigBean(
                "2",
                false,
                "达达快送",
                R.mipmap.oval_bluedada
            )
        )
        ligDate.add(LigBean("7", false, "UU跑腿", R.mipmap.oval_uu))
        ligDate.add(LigBean("3", false, "美团外卖", R.mipmap.oval_meituan))
        ligDate.add(LigBean("1", false, "蜂鸟专送", R.mipmap.oval_fengniao))
        ligDate.add(LigBean("6", false, "闪送", R.mipmap.oval_shansong))
        ligDate.add(LigBean("4", false, "顺丰同城", R.mipmap.oval_shunfeng))
        ligDate.add(LigBean("5", false, "点我达", R.mipmap.oval_dianwoda))
        ligDate.add(LigBean("8", false, "爱跑腿", R.mipmap.oval_aipaotui))
        ligDate.add(LigBean("9", false, "快服务", R.mipmap.oval_kuaifuwu))
        ligDate.add(LigBean("20", false, "即及配送", R.mipmap.oval_yssd_lig))

        // The adapter receives the same LigBean objects as ligDate, which is why the selection
        // code can write through ligDate by index and see the change in ligAdapter.items.
        ligAdapter.addAll(ligDate)


        (arguments?.getSerializable("toLigDate"))?.let {
            it as EventToLigDate
            order = it.order
            orderInfo = it.orderInfo
            // type must be present in the arguments; a null type throws here. Without the
            // toLigDate argument, init throws at once rather than showing an empty screen.
            type = it.type!!
            goodsType = it.goodsType
            weight = it.weight

            mModel = ViewModelProviders.of(this).get(OrderViewModel::class.java)
            mOther = ViewModelProviders.of(this).get(OtherViewModel::class.java)

            httpInit()

        } ?: throw NullPointerException("null cannot be cast to non-null type com.zd.order.bean.EventToLigDate")

    }

    fun httpInit() {

        mOther?.getMoney_2()
        mOther?.apply {
            money?.observe(this@LigFragment, moneyObserver(this@LigFragment))
        }


        // A single token is made for this screen and is sent with both the freight creation and
        // every courier quote. That way the server can link those requests to one session.
        val shopToken = UUID.randomUUID().toString()

        // Without orderInfo, the order detail is fetched first and the createFreight call is made
        // from its observer. With orderInfo, createFreight is called directly. In both cases
        // order_no is added only for type "0".
        if (orderInfo == null) {
            mModel?.orderDetail(order?.order_no!!)
        } else {
            val params = HashMap<String, String>()
            params["shop_token"] = shopToken
            if (type == "0") params["order_no"] = if (orderInfo == null) order?.order_no!! else orderInfo?.order_no!!
            params["source_day_no"] = orderInfo?.source_day_no!!
            params["remark"] = if (orderInfo?.remark == null) "" else orderInfo?.remark!!
            mModel?.createFreight(params)
        }


        // Every detail response replaces orderInfo and starts a new createFreight. A second
        // emission therefore asks for freight again with the same shopToken.
        mModel?.orderDetail!!.bindMessageObserver { orderInfoBean, _ ->
            orderInfoBean?.let {
                orderInfo = it
                val params = HashMap<String, String>()
                params["shop_token"] = shopToken
                if (type == "0") params["order_no"] = if (orderInfo == null) order?.order_no!! else orderInfo?.order_no!!
                params["source_day_no"] = orderInfo?.source_day_no!!
                params["remark"] = if (orderInfo?.remark == null) "" else orderInfo?.remark!!
                mModel?.createFreight(params)
            }
        }
        mModel?.createFreight?.observe(this, createFreightObserver(this, shopToken))



        listenerRelease()





        viewDataBinding.tvSendOrderYes.setOnClickListener {
            orderLig.clear()
            orderLig.addAll(ligAdapter.items)

            var isCheck = false
            val stringBuffer = StringBuffer()
            orderLig.forEach { lig ->
                if (lig.isSelect) {
                    stringBuffer.append(lig.ps_company_ids).append(",")
                    isCheck = true
                }
            }

            if (!isCheck) return@setOnClickListener ToastUtils().show(context!!, "请选择跑腿!!")

            // The trailing comma is cut off: "10,2," becomes "10,2". The isCheck guard above makes
            // sure the buffer is not empty at this point.
            ligIds = stringBuffer.substring(0, stringBuffer.length - 1)

            // The button is disabled before the request is sent so that a second tap cannot create
            // a duplicate order. This file never re-enables it.
            viewDataBinding.tvSendOrderYes.isEnabled = false


            val params = HashMap<String, String>()
            // For type "0" the existing order number from orderInfo is used. For any other type
            // orderNo is used, and it stays "" unless it is set somewhere else. Type "2" sends
            // only old_order_no in place of the receiver fields.
            params["order_no"] = if (type == "0") orderInfo?.order_no!! else orderNo
            params["order_type"] = type
            if (type != "2") {
                params["shop_id"] = orderInfo?.shop_id.toString()
                params["to_name"] = orderInfo?.receiver_name!!
                params["to_phone"] = orderInfo?.receiver_phone!!
                params["to_address"] = orderInfo?.receiver_address!!
                params["to_lat"] = orderInfo?.receiver_lat!!
                params["to_lng"] = orderInfo?.receiver_lng!!
                params["remark"] = if (orderInfo?.remark == null) "" else orderInfo?.remark!!
                params["source_day_no"] = orderInfo?.source_day_no!!
            } else {
                params["old_order_no"] = orderInfo?.order_no!!
            }

            params["ps_company_ids"] = ligIds
            if (couponBean != null) {
                params["coupon_level"] = couponBean!!.level!!
                params["coupon_id"] = couponBean!!.id!!.toString()
            }

            if (type == "1" && goodsType != null) {
                params["goods_type"] = goodsType!!
                params["weight"] = weight!!
            }

            mModel?.addOrderCreate(params)
        }
        mModel?.addOrder?.observe(this, addOrderObserver(this))

        mModel?.orderGetEnsure?.observe(this, orderGetEnsureObserver(this))
        mModel?.orderEnsure?.observe(this, orderEnsureObserver(this))


        /**
         * 选跑腿
         */
        ligAdapter.setOnItemClickListener(object : LigAdapter.OnItemClickListener {
            // Choosing the courier with the fengniao icon clears every other selection, and
            // choosing any other courier clears the fengniao one. That courier is therefore never
            // selected together with the rest. The change is written through ligDate by index,
            // which assumes the adapter items are in the same order as ligDate.
            override fun onItem(lig: LigBean, position: Int) {
                if (lig.icon != null && lig.icon == R.mipmap.oval_fengniao) {
                    if (lig.isSelect) {
                        ligAdapter.items.forEachIndexed { index, ligBean2 ->
                            if (ligBean2.icon == null || ligBean2.icon != R.mipmap.oval_fengniao) {
                                ligDate[index].isSelect = false
                                ligAdapter.notifyItemChanged(index, ligAdapter.items[index])
                            }
                        }
                    }
                } else {

                    var pos = -1
                    ligAdapter.items.forEachIndexed { index, ligBean ->
                        if (ligBean.icon != null && ligBean.icon == R.mipmap.oval_fengniao) {
                            pos = index
                            ligDate[index].isSelect = false
                        }
                    }

                    if (pos != -1) ligAdapter.notifyItemChanged(pos, ligAdapter.items[pos])

                }

                updateFreeze()
            }
        })
    }

    var params = HashMap<String, String>()

    var ligDiscount: LigDiscount? = null


    /**
     * 获取跑腿价格
     */
    fun getLigFreight(orderInfoBean: OrderInfoBean, uuid: String) {
        // typeNum and intValue are shared mutable counters. They are boxed in Ref so that each
        // observer lambda built below works on the same int and not on a copy of it.
        val typeNum = Ref.IntRef()
        val intValue = Ref.IntRef()
        // Both Ref counters start at zero here, so after this increment ligDate.size - 1 is the
        // last list entry, the "20" courier. It is reset to a failed, unselected row before any
        // quote arrives. The same IntRef objects go to every freight observer, so a change one of
        // them makes is seen by all the others.
        intValue.element++
        ligDate[ligDate.size - intValue.element].icon = R.mipmap.oval_yssd_lig
        ligDate[ligDate.size - intValue.element].name = "即及配送"
        ligDate[ligDate.size - intValue.element].ps_company_ids = "20"
        ligDate[ligDate.size - intValue.element].isSelect = false
        ligDate[ligDate.size - intValue.element].failed = "1"
        ligAdapter.notifyItemChanged(ligDate.size - intValue.element, ligDate[ligDate.size - intValue.element])


        // params is a field, not a local. Each block puts a new HashMap in its place, so the map
        // handed to one courier's request is never changed by the next block. The clear() that
        // follows has no effect on a map that was just created.
        params = HashMap()
        params.clear()
        params["shop_token"] = uuid
        params["shop_id"] = orderInfoBean.shop_id.toString()
        params["to_name"] = orderInfoBean.receiver_name!!
        params["to_phone"] = orderInfoBean.receiver_phone!!
        params["to_address"] = orderInfoBean.receiver_address!!
        params["to_lat"] = orderInfoBean.receiver_lat!!
        params["to_lng"] = orderInfoBean.receiver_lng!!
        if (type == "0") params["order_no"] = orderInfoBean.order_no!!
        params["source_day_no"] = orderInfoBean.source_day_no!!
        params["remark"] = if (orderInfoBean.remark == null) "" else orderInfoBean.remark!!
        if (type == "1" && goodsType != null) {
            params["goods_type"] = goodsType!!
            params["weight"] = weight!!
        }
        mModel?.daDaFreight(params)
        // The observer is attached straight after the request is started. A LiveData value that is
        // already set still reaches the new observer, because LiveData hands the latest value to
        // an observer when it becomes active.
        mModel?.daDaFreight?.observe(this, daDaFreightObserver(this, typeNum, intValue))

        params = HashMap()
        params.clear()
        params["shop_token"] = uuid
        params["shop_id"] = orderInfoBean.shop_id.toString()
        params["to_name"] = orderInfoBean.receiver_name!!
        params["to_phone"] = orderInfoBean.receiver_phone!!
        params["to_address"] = orderInfoBean.receiver_address!!
        params["to_lat"] = orderInfoBean.receiver_lat!!
        params["to_lng"] = orderInfoBean.receiver_lng!!
        if (type == "0") params["order_no"] = orderInfoBean.order_no!!
        params["source_day_no"] = orderInfoBean.source_day_no!!
        params["remark"] = if (orderInfoBean.remark == null) "" else orderInfoBean.remark!!
        if (type == "1" && goodsType != null) {
            params["goods_type"] = goodsType!!
            params["weight"] = weight!!
        }
        mModel?.daDaRedFreight(params)
        mModel?.daDaRedFreight?.observe(this, daDaRedFreightObserver(this, typeNum, intValue))

        params = HashMap()
        params.clear()
        params["shop_token"] = uuid
        params["shop_id"] = orderInfoBean.shop_id.toString()
        params["to_address"] = orderInfoBean.receiver_address!!
        params["to_lat"] = orderInfoBean.receiver_lat!!
        params["to_lng"] = orderInfoBean.receiver_lng!!
        if (type == "1" && goodsType != null) {
            params["goods_type"] = goodsType!!
            params["weight"] = weight!!
        }
        mModel?.uUFreight(params)
        mModel?.uUFreight?.observe(this, uuFreightObserver(this, typeNum, intValue))

        params = HashMap()
        params.clear()
        params["shop_token"] = uuid
        params["shop_id"] = orderInfoBean.shop_id.toString()
        params["to_lat"] = orderInfoBean.receiver_lat!!
        params["to_lng"] = orderInfoBean.receiver_lng!!
        if (type == "1" && goodsType != null) {
            params["goods_type"] = goodsType!!
            params["weight"] = weight!!
        }
        mModel?.fenNiaoFreight(params)
        mModel?.fenNiaoFreight?.observe(this, fenNiaoFreightObserver(this, typeNum, intValue))

        params = HashMap()
        params.clear()
        params["shop_token"] = uuid
        params["shop_id"] = orderInfoBean.shop_id.toString()
        params["to_lat"] = orderInfoBean.receiver_lat!!
        params["to_lng"] = orderInfoBean.receiver_lng!!
        if (type == "1" && goodsType != null) {
            params["goods_type"] = goodsType!!
            params["weight"] = weight!!
        }
        mModel?.meiTuanFreight(params)
        mModel?.meiTuanFreight?.observe(this, meiTuanFreightObserver(this, typeNum, intValue))

        params = HashMap()
        params.clear()
        params["shop_token"] = uuid
        params["shop_id"] = orderInfoBean.shop_id.toString()
        params["to_address"] = orderInfoBean.receiver_address!!
        params["to_lat"] = orderInfoBean.receiver_lat!!
        params["to_lng"] = orderInfoBean.receiver_lng!!
        if (type == "1" && goodsType != null) {
            params["goods_type"] = goodsType!!
            params["weight"] = weight!!
        }
        mModel?.shunFengFreight(params)
        mModel?.shunFengFreight?.observe(this, shunFengFreightObserver(this, typeNum, intValue))


        params = HashMap()
        params.clear()
        params["shop_token"] = uuid
        params["shop_id"] = orderInfoBean.shop_id.toString()
        params["to_name"] = orderInfoBean.receiver_name!!
        params["to_phone"] = orderInfoBean.receiver_phone!!
        params["to_address"] = orderInfoBean.receiver_address!!
        // This courier is the only one that is sent a to_detail_address, and it always gets the
        // fixed "#".
        params["to_detail_address"] = "#"
        params["to_lat"] = orderInfoBean.receiver_lat!!
        params["to_lng"] = orderInfoBean.receiver_lng!!
        if (type == "0") params["order_no"] = orderInfoBean.order_no!!
        params["source_day_no"] = orderInfoBean.source_day_no!!
        params["remark"] = if (orderInfoBean.remark == null) "" else orderInfoBean.remark!!
        if (type == "1" && goodsType != null) {
            params["goods_type"] = goodsType!!
            params["weight"] = weight!!
        }
        mModel?.shanSongFreight(params)
        mModel?.shanSongFreight?.observe(this, shanSongFreightObserver(this, typeNum, intValue))


        params = HashMap()
        params.clear()
        params["shop_token"] = uuid
        params["shop_id"] = orderInfoBean.shop_id.toString()
        params["to_address"] = orderInfoBean.receiver_address!!
        params["to_lat"] = orderInfoBean.receiver_lat!!
        params["to_lng"] = orderInfoBean.receiver_lng!!
        if (type == "1" && goodsType != null) {
            params["goods_type"] = goodsType!!
            params["weight"] = weight!!
        }
        mModel?.dianWoDaFreight(params)
        mModel?.dianWoDaFreight?.observe(this, dianWoDaFreightObserver(this, typeNum, intValue))

        params = HashMap()
        params.clear()
        params["shop_token"] = uuid
        params["shop_id"] = orderInfoBean.shop_id.toString()
        params["to_lat"] = orderInfoBean.receiver_lat!!
        params["to_lng"] = orderInfoBean.receiver_lng!!
        if (type == "1" && goodsType != null) {
            params["goods_type"] = goodsType!!
            params["weight"] = weight!!
        }
        // In this block to_address is put after goods_type and weight. The key set is the same as
        // the other address-based couriers; only the insertion order differs.
        params["to_address"] = orderInfoBean.receiver_address!!
        mModel?.aiPaoTuiFreight(params)
        mModel?.aiPaoTuiFreight?.observe(this, aiPaoTuiFreightObserver(this, typeNum, intValue))


        params = HashMap()
        params.clear()
        params["shop_token"] = uuid
        params["shop_id"] = orderInfoBean.shop_id.toString()
        params["to_address"] = orderInfoBean.receiver_address!!
        // to_city comes from getCitys, which returns "" when the address has neither marker pair.
        // The request still goes out in that case, carrying an empty city.
        params["to_city"] = getCitys(orderInfoBean.receiver_address!!)
        params["to_lat"] = orderInfoBean.receiver_lat!!
        params["to_lng"] = orderInfoBean.receiver_lng!!
        if (type == "1" && goodsType != null) {
            params["goods_type"] = goodsType!!
            params["weight"] = weight!!
        }
        mModel?.kuaiFuWu(params)
        mModel?.kuaiFuWu?.observe(this, kuaiFuWuObserver(this, typeNum, intValue))
    }

    var isAiPaoTui = true
    var isDaDa = true
    var isDaDaRed = true
    var isDianWoDa = true
    var isFengNiao = true
    var isMeiTuan = true
    var isShunFeng = true
    var isShanSong = true
    var isUU = true
    var isKuaiFuWu = true
    /**
     * Order failure is reported only when every courier passes its testing check. A courier passes
     * when it was never used (use* is false) or when its is* flag has been set to false. Until one
     * of those is true for all ten, nothing is shown.
     */
    internal val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (testingAiPaoTui() && testingDaDaRed() && testingDaDa() && testingDianWoDa()
                    && testingMeiTuan() && testingShunFeng() && testingShanSong() && testingUU()
                    && testingFengNiao() && testingKuaiFuWu()){
                ToastUtils().show(context!!, "下单失败!!")
                EventBus.getDefault().post(EventLigFinish(0))
            }
        }
    }

    fun sendOrder(ligBean: LigBean, order_no: String, ps_company_ids: String) {

        params = HashMap()
        params.clear()
        params["shop_id"] = orderInfo?.shop_id.toString()
        params["order_no"] = order_no
        params["ps_company_ids"] = ps_company_ids


        when {
            ligBean.icon != null && ligBean.icon == R.mipmap.oval_aipaotui -> {
                useAiPaoTui = true
                mModel?.aiPaoTuiRelease(params)
            }
            ligBean.icon != null && ligBean.icon == R.mipmap.oval_bluedada -> {
                useDaDa = true
                mModel?.daDaRelease(params)
            }
            ligBean.icon != null && ligBean.icon == R.mipmap.oval_reddada -> {
                useDaDaRed = true
                mModel?.daDaRedRelease(params)
            }
            ligBean.icon != null && ligBean.icon == R.mipmap.oval_dianwoda -> {
                useDianWoDa = true
                mModel?.dianWoDaRelease(params)
            }
            ligBean.icon != null && ligBean.icon == R.mipmap.oval_fengniao -> {
                useFengNiao = true
                mModel?.fenNiaoRelease(params)
            }
            ligBean.icon != null && ligBean.icon == R.mipmap.oval_meituan -> {
                useMeiTuan = true
                mModel?.meiTuanRelease(params)
            }
            ligBean.icon != null && ligBean.icon == R.mipmap.oval_shunfeng -> {
                useShunFeng = true
                mModel?.shunFengRelease(params)
            }
            ligBean.icon != null && ligBean.icon == R.mipmap.oval_shansong -> {
                useShanSong = true
                mModel?.shanSongRelease(params)
            }
            ligBean.icon != null && ligBean.icon == R.mipmap.oval_uu -> {
                useUU = true
                mModel?.uURelease(params)
            }
            ligBean.icon != null && ligBean.icon == R.mipmap.oval_kuaifuwu -> {
                useKuaiFuWu = true
                mModel?.kuaiFuWuRelease(params)
            }
        }

    }


    fun listenerRelease() {
        mModel?.aiPaoTuiRelease?.observe(this, aiPaoTuiReleaseObserver(this))
        mModel?.daDaRelease?.observe(this, daDaReleaseObserver(this))
        mModel?.daDaRedRelease?.observe(this, daDaRedReleaseObserver(this))
        mModel?.dianWoDaRelease?.observe(this, dianWoDaReleaseObserver(this))
        mModel?.fenNiaoRelease?.observe(this, fenNiaoReleaseObserver(this))
        mModel?.meiTuanRelease?.observe(this, meiTuanReleaseObserver(this))
        mModel?.shunFengRelease?.observe(this, shunFengReleaseObserver(this))
        mModel?.shanSongRelease?.observe(this, shanSongReleaseObserver(this))
        mModel?.uURelease?.observe(this, uuReleaseObserver(this))
        mModel?.kuaiFuWuRelease?.observe(this, kuaiFuWuReleaseObserver(this))
    }

    var createOrderBeanOrderId: String? = null
    /**
     * These checks return true when the courier was not part of this dispatch or its attempt is
     * marked as failed. Example: useDaDa = true with isDaDa = true gives false, which holds back
     * the failure toast.
     */
    fun testingAiPaoTui():Boolean{
        return !useAiPaoTui || !isAiPaoTui
    }
    fun testingDaDa():Boolean{
        return !useDaDa ||  !isDaDa
    }
    fun testingDaDaRed():Boolean{
        return !useDaDaRed || !isDaDaRed
    }
    fun testingDianWoDa():Boolean{
        return !useDianWoDa || !isDianWoDa
    }
    fun testingMeiTuan():Boolean{
        return !useMeiTuan || !isMeiTuan
    }
    fun testingShunFeng():Boolean{
        return !useShunFeng || !isShunFeng
    }
    fun testingShanSong():Boolean{
        return !useShanSong || !isShanSong
    }
    fun testingUU():Boolean{
        return !useUU || !isUU
    }
    fun testingFengNiao():Boolean{
        return !useFengNiao || !isFengNiao
    }
    fun testingKuaiFuWu():Boolean{
        return !useKuaiFuWu || !isKuaiFuWu
    }

    /**
     * sendOrder sets these to true for each courier it sends a release to. The fragment itself
     * never sets them back to false.
     */
    var useAiPaoTui = false
    var useDaDa = false
    var useDaDaRed = false
    var useDianWoDa = false
    var useFengNiao = false
    var useMeiTuan = false
    var useShunFeng = false
    var useShanSong = false
    var useUU = false
    var useKuaiFuWu = false

    /**
     * Each freight observer raises its own flag. mHandlerFreight loads coupons only after all ten
     * flags are true, so one quote that never returns keeps getData from running.
     */
    var isAiPaoTuiFreight = false
    var isDaDaFreight = false
    var isDaDaRedFreight = false
    var isDianWoDaFreight = false
    var isFengNiaoFreight = false
    var isMeiTuanFreight = false
    var isShunFengFreight = false
    var isShanSongFreight = false
    var isUUFreight = false
    var isKuaiFuWuFreight = false
    var freeze = 0.0

    /**
     * freeze becomes the largest freight among the selected rows, not their sum. With the
     * selection 12.5 and 8.0, freeze is 12.5. A selected row whose freight is null throws at the
     * !!.
     */
    fun updateFreeze() {
        logd("更新冻结金额:")
        freeze = 0.0

        ligAdapter.items.forEach {
            if (it.isSelect && freeze <= it.freight!!) freeze = it.freight!!
        }

        // Double.toString always contains "." for finite values in plain notation. In practice the
        // else branch is only reached for forms like "1.0E7", which still contain a dot, so it
        // only runs on non-finite text. The integer part and the fractional part go to the two
        // number views: 12.5 splits into "12" and "5".
        if (freeze.toString().contains(".")) {
            logd("freeze1:$freeze")
            viewDataBinding.danceNumber.createView(
                freeze.toString().substring(
                    0,
                    freeze.toString().indexOf(".")
                )
            )
            viewDataBinding.danceNumber.start()

            viewDataBinding.danceNumberTwo.createView(
                freeze.toString().substring(
                    freeze.toString().indexOf(".") + 1,
                    freeze.toString().length
                )
            )
            viewDataBinding.danceNumberTwo.start()
        } else {
            logd("freeze2:$freeze")
            viewDataBinding.danceNumber.createView(freeze.toString())
            viewDataBinding.danceNumber.start()
            viewDataBinding.danceNumberTwo.createView("0")
            viewDataBinding.danceNumberTwo.start()
        }

    }


    private val couponHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // msg.obj holds the raw response body. A null body turns into the text "null", and
            // JSONObject then throws on the main thread. getString("data") also throws when the
            // key is missing, so the null check that follows never sees a null.
            val js = JSONObject(msg.obj.toString())
            val ligDiscountString = js.getString("data")
            logd("ligDiscount:$ligDiscountString")

            ligDiscount = if (ligDiscountString == null) null
            else MoshiUtils.moshiBuild.adapter(LigDiscount::class.java).fromJson(ligDiscountString)

            // Both sides of the || test the same condition, so the handler only returns early when
            // parsing gives null.
            if (ligDiscount == null || ligDiscount == null) return

            ligAdapter.items.forEachIndexed { index, lig ->

                if (lig.icon != null && lig.icon == R.mipmap.oval_aipaotui && lig.freight != null) {
                    lig.reduce = ligDiscount?.ai_coupon
                    // The discounted price is the original freight (freightYJ) minus the coupon
                    // reduce. It is then cut, not rounded, to two decimals by trimming the string:
                    // 9.876 becomes "9.87". A value that already has at most two decimals is kept
                    // as it is.
                    val c = if (lig.reduce != null)
                        lig.freightYJ!! - lig.reduce!!.toDouble()
                    else
                        lig.freightYJ!!
                    var str = c.toString()
                    if (str.substring(str.indexOf(".") + 1, str.length).length > 2) {
                        str = c.toString().substring(0, c.toString().indexOf(".") + 3)
                        lig.freight = str.toDouble()
                    } else {
                        lig.freight = c
                    }

                    ligAdapter.notifyItemChanged(index, lig)
                }

                if (lig.icon != null && lig.icon == R.mipmap.oval_shunfeng && lig.freight != null) {
                    lig.reduce = ligDiscount?.sf_coupon
                    val c = if (lig.reduce != null)
                        lig.freightYJ!! - lig.reduce!!.toDouble()
                    else
                        lig.freightYJ!!
                    var str = c.toString()
                    if (str.substring(str.indexOf(".") + 1, str.length).length > 2) {
                        str = c.toString().substring(0, c.toString().indexOf(".") + 3)
                        lig.freight = str.toDouble()
                    } else {
                        lig.freight = c
                    }

                    ligAdapter.notifyItemChanged(index, lig)
                }


                if (lig.icon != null && lig.icon == R.mipmap.oval_reddada && lig.freight != null) {
                    lig.reduce = ligDiscount?.dada2_coupon
                    val c = if (lig.reduce != null)
                        lig.freightYJ!! - lig.reduce!!.toDouble()
                    else
                        lig.freightYJ!!
                    var str = c.toString()
                    if (str.substring(str.indexOf(".") + 1, str.length).length > 2) {
                        str = c.toString().substring(0, c.toString().indexOf(".") + 3)
                        lig.freight = str.toDouble()
                    } else {
                        lig.freight = c
                    }

                    ligAdapter.notifyItemChanged(index, lig)
                }
                if (lig.icon != null && lig.icon == R.mipmap.oval_bluedada && lig.freight != null) {
                    lig.reduce = ligDiscount?.dada_coupon
                    val c = if (lig.reduce != null)
                        lig.freightYJ!! - lig.reduce!!.toDouble()
                    else
                        lig.freightYJ!!
                    var str = c.toString()
                    if (str.substring(str.indexOf(".") + 1, str.length).length > 2) {
                        str = c.toString().substring(0, c.toString().indexOf(".") + 3)
                        lig.freight = str.toDouble()
                    } else {
                        lig.freight = c
                    }

                    ligAdapter.notifyItemChanged(index, lig)
                }
                if (lig.icon != null && lig.icon == R.mipmap.oval_shansong && lig.freight != null) {
                    lig.reduce = ligDiscount?.ss_coupon
                    val c = if (lig.reduce != null)
                        lig.freightYJ!! - lig.reduce!!.toDouble()
                    else
                        lig.freightYJ!!
                    var str = c.toString()
                    if (str.substring(str.indexOf(".") + 1, str.length).length > 2) {
                        str = c.toString().substring(0, c.toString().indexOf(".") + 3)
                        lig.freight = str.toDouble()
                    } else {
                        lig.freight = c
                    }

                    ligAdapter.notifyItemChanged(index, lig)
                }
                if (lig.icon != null && lig.icon == R.mipmap.oval_uu && lig.freight != null) {
                    lig.reduce = ligDiscount?.uu_coupon
                    val c = if (lig.reduce != null)
                        lig.freightYJ!! - lig.reduce!!.toDouble()
                    else
                        lig.freightYJ!!
                    var str = c.toString()
                    if (str.substring(str.indexOf(".") + 1, str.length).length > 2) {
                        str = c.toString().substring(0, c.toString().indexOf(".") + 3)
                        lig.freight = str.toDouble()
                    } else {
                        lig.freight = c
                    }

                    ligAdapter.notifyItemChanged(index, lig)
                }
                if (lig.icon != null && lig.icon == R.mipmap.oval_fengniao && lig.freight != null) {
                    lig.reduce = ligDiscount?.fn_coupon
                    val c = if (lig.reduce != null)
                        lig.freightYJ!! - lig.reduce!!.toDouble()
                    else
                        lig.freightYJ!!
                    var str = c.toString()
                    if (str.substring(str.indexOf(".") + 1, str.length).length > 2) {
                        str = c.toString().substring(0, c.toString().indexOf(".") + 3)
                        lig.freight = str.toDouble()
                    } else {
                        lig.freight = c
                    }

                    ligAdapter.notifyItemChanged(index, lig)
                }

                if (lig.icon != null && lig.icon == R.mipmap.oval_dianwoda && lig.freight != null) {
                    lig.reduce = ligDiscount?.dwd_coupon
                    val c = if (lig.reduce != null)
                        lig.freightYJ!! - lig.reduce!!.toDouble()
                    else
                        lig.freightYJ!!
                    var str = c.toString()
                    if (str.substring(str.indexOf(".") + 1, str.length).length > 2) {
                        str = c.toString().substring(0, c.toString().indexOf(".") + 3)
                        lig.freight = str.toDouble()
                    } else {
                        lig.freight = c
                    }

                    ligAdapter.notifyItemChanged(index, lig)
                }
                if (lig.icon != null && lig.icon == R.mipmap.oval_kuaifuwu && lig.freight != null) {
                    lig.reduce = ligDiscount?.kfw_coupon
                    val c = if (lig.reduce != null)
                        lig.freightYJ!! - lig.reduce!!.toDouble()
                    else
                        lig.freightYJ!!
                    var str = c.toString()
                    if (str.substring(str.indexOf(".") + 1, str.length).length > 2) {
                        str = c.toString().substring(0, c.toString().indexOf(".") + 3)
                        lig.freight = str.toDouble()
                    } else {
                        lig.freight = c
                    }

                    ligAdapter.notifyItemChanged(index, lig)
                }
                if (lig.icon != null && lig.icon == R.mipmap.oval_meituan && lig.freight != null) {
                    lig.reduce = ligDiscount?.mt_coupon
                    val c = if (lig.reduce != null)
                        lig.freightYJ!! - lig.reduce!!.toDouble()
                    else
                        lig.freightYJ!!
                    var str = c.toString()
                    if (str.substring(str.indexOf(".") + 1, str.length).length > 2) {
                        str = c.toString().substring(0, c.toString().indexOf(".") + 3)
                        lig.freight = str.toDouble()
                    } else {
                        lig.freight = c
                    }

                    ligAdapter.notifyItemChanged(index, lig)
                }
            }

            updateFreeze()
        }

    }

    override fun onStop() {
        super.onStop()
        // Only the failure handler is cleared on stop. Coupon responses can still arrive until the
        // fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    internal val mHandlerFreight: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (isAiPaoTuiFreight && isDaDaFreight && isDaDaRedFreight && isUUFreight
                    && isFengNiaoFreight && isMeiTuanFreight && isShanSongFreight
                    && isShunFengFreight && isDianWoDaFreight && isKuaiFuWuFreight)
                getData()

        }
    }

    /**
     * 从地址中截取城市名
     */
    fun getCitys(address: String): String {
        logd("address: $address")
        try {
            // The city is the text after the first "省" or "区" up to and including the first "市".
            // "广东省深圳市南山区" gives "深圳市". When "市" comes before the marker, substring throws; that is
            // caught, and the function returns "".
            if (address.contains("省") && address.contains("市")) {
                return address.substring(address.indexOf("省") + 1, address.indexOf("市") + 1)
            }
            if (address.contains("区") && address.contains("市")) {
                return address.substring(address.indexOf("区") + 1, address.indexOf("市") + 1)
            }
        } catch (e: Exception) { }
        return ""
    }

    fun getData() {
        // getData reuses the field params, which still holds the last map built in getLigFreight,
        // and adds page = "1" to it.
        params["page"] = "1"
        mOther?.couponList(params)

        mOther?.couponList?.observe(this, couponListObserver(this))
    }


    /**
     * 选择优惠卷
     */
    var couponBean: CouponBean? = null
    var isCoupn = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CouponBean) {
        // A coupon event without an id means the coupon was cleared. All reductions are then
        // undone and the hint comes back, with the dot shown only when isCoupn is set.
        if (event.id != null) {
            couponBean = event
            logd("event.id:${event.id}")
            useCoupon()
        } else {
            couponBean = null
            viewDataBinding.ivLigPoint.visibility = if (isCoupn) View.VISIBLE else View.GONE
            viewDataBinding.tvCouponCl.text = "有可用抵扣券"
            deleteReduce()
        }
    }


    /**
     * 使用优惠卷
     */
    fun useCoupon() {
        viewDataBinding.tvCouponCl.text = couponBean?.describe
        viewDataBinding.ivLigPoint.visibility = View.GONE

        val params = HashMap<String, String>()
        // The coupon goes through a separate OkHttp client that sends the stored token in the
        // Authorization header. The logging interceptor redacts that header. The response is
        // handed to couponHandler so the adapter is updated on the main thread and not on the
        // OkHttp callback thread.
        params["order_no"] = if (type == "0") orderInfo?.order_no!! else orderNo      //订单号
        params["coupon_level"] = couponBean!!.level!!  //折扣等级
        params["coupon_id"] = couponBean?.id.toString()      //优惠卷Id

        val client = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply {
                this.level(HttpLoggingInterceptor.Level.BODY)
                redactHeader("Authorization")
            })
            .build()
        val request = Request.Builder()
            .addHeader("Authorization", PreferencesUtil.getString("token"))
            .url(
                "https://freight-api.example/freight/use/coupon/" + toHttpParamsTwo(
                    params
                )
            )
            .get()
            .build()
        try {
            client.newCall(request).enqueue(object : okhttp3.Callback {
                // A failure is ignored. The coupon text stays on screen while the prices stay
                // undiscounted until another event arrives.
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    val message = Message()
                    message.obj = response.body?.string()
                    couponHandler.sendMessage(message)
                }
            })
        } catch (e: Exception) { }
    }

    /**
     * 清除优惠减免，恢复原运费
     */
    fun deleteReduce() {
        // freight is reset from freightYJ on every row. A row that has no original quote ends up
        // with a null freight, which updateFreeze only tolerates while that row is unselected.
        ligAdapter.items.forEachIndexed { index, lig ->
            lig.reduce = null
            lig.freight = lig.freightYJ
            ligAdapter.notifyItemChanged(index, lig)
        }
        updateFreeze()
    }


    /**
     * Removing handler messages and unregistering from EventBus stop callbacks from touching
     * viewDataBinding after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        couponHandler .removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }
}
