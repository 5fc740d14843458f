/*
 * Shows a list of courier rows for one order, asks ten carriers for freight quotes, lets the user
 * pick carriers, and then creates the order and hands it to the picked carriers. init seeds eleven
 * placeholder rows and reads the EventToLigDate argument; httpInit opens a freight session under a
 * random shop_token, and its success starts getLigFreight, whose per-carrier observers write
 * quotes into ligDate slots and raise one flag each. Once all ten flags are set, mHandlerFreight
 * calls getData, which loads coupons; the first coupon goes through useCoupon, and couponHandler
 * turns that response into reduced freights. The confirm button runs addOrderCreate, then
 * orderGetEnsure, then either orderEnsure or one release per selected row, and mHandler reports
 * failure only when every carrier sent the order has failed. updateFreeze keeps the two digit
 * views equal to the highest freight among selected rows.
 */
package com.zd.order.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zd.base.http.bean.Page
import com.zd.base.http.toHttpParamsTwo
import com.zd.base.router.startActivity
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.RepeatClickUtil
import com.zd.base.utils.TypeToken
import com.zd.base.utils.logd
import com.zd.common.bean.UserMoney
import com.zd.common.viewmodel.MessageLiveData
import com.zd.common.widget.BaseFragment
import com.zd.common.widget.ToastUtils
import com.zd.order.R
import com.zd.order.adapter.LigAdapter
import com.zd.order.bean.CouponBean
import com.zd.order.bean.CreateOrderBean
import com.zd.order.bean.EventLigFinish
import com.zd.order.bean.EventToLigDate
import com.zd.order.bean.LigBean
import com.zd.order.bean.LigDiscount
import com.zd.order.bean.OrderBean
import com.zd.order.bean.OrderInfoBean
import com.zd.order.bean.SendOrderYes
import com.zd.order.bean.StatusBean
import com.zd.order.databinding.FragmentLigBinding
import com.zd.order.viewmodel.OrderViewModel
import com.zd.order.viewmodel.OtherViewModel
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.IntRef
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Keeps all screen state in plain fields. The nested observer and handler classes below receive
 * the fragment, or an observer holding it, as a constructor argument and read or write those
 * fields directly, so a field's meaning is set by several classes at once.
 */
class LigFragment : BaseFragment<FragmentLigBinding>() {

    /**
     * Order type string copied from the argument. "0" adds order_no to several requests, "1" lets
     * goods_type and weight be sent, and "2" makes the create request send old_order_no in place
     * of the receiver fields.
     */
    var type = ""
    /**
     * Consulted only while orderInfo is null: httpInit then loads the detail by order.order_no,
     * and the create handler takes shop_id from it.
     */
    var order: OrderBean? = null
    var orderInfo: OrderInfoBean? = null
    /**
     * Sent as goods_type and weight only when type is "1" and goodsType is non-null; weight is
     * then read with !!, so it must be set whenever goodsType is.
     */
    var goodsType: String? = null
    var weight: String? = null

    /**
     * Both view models are created in init, and only when the argument is present. Most later
     * calls go through ?., so they are skipped while the models are null.
     */
    var mModel: OrderViewModel? = null
    var mOther: OtherViewModel? = null


    /**
     * Built on first access through LigAdapterFactory; init is the first caller, when it attaches
     * the adapter to the RecyclerView.
     */
    val ligAdapter by lazy {
        return@lazy createLigAdapter()
    }

    /**
     * Rows behind the list, addressed by position. Quote handlers reuse positions and overwrite a
     * slot's icon, name and ps_company_ids, so after quotes arrive a row's carrier is known from
     * its icon, not from where it was seeded.
     */
    val ligDate = mutableListOf<LigBean>()

    /**
     * Overwritten by every successful quote handler with the returned order_no, so it holds the
     * number from whichever quote arrived last. It is used as order_no on create and on coupon use
     * when type is not "0".
     */
    var orderNo = ""
    /**
     * Snapshot of the adapter rows taken on each confirm tap. The status handler later walks this
     * snapshot, not the live list, to find the rows to release.
     */
    val orderLig = mutableListOf<LigBean>()
    /**
     * Comma-joined ps_company_ids of the rows selected at confirm time, reused by orderEnsure and
     * by every release call.
     */
    var ligIds = ""

    override fun setContentView(): Int {
        return R.layout.fragment_lig
    }


    /**
     * Rows are seeded and added to the adapter before httpInit runs, because getLigFreight,
     * reached later from httpInit, indexes ligDate by position and expects the eleven slots to
     * exist.
     */
    override fun init(viewDataBinding: FragmentLigBinding, mInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        viewDataBinding.rvSelectLig.layoutManager = LinearLayoutManager(context!!)
        viewDataBinding.rvSelectLig.adapter = ligAdapter
        (viewDataBinding.rvSelectLig.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Both digit views start at "0". updateFreeze later gives the integer part of the amount
        // to danceNumber and the fraction digits to danceNumberTwo.
        viewDataBinding.danceNumber.createView("0")
        viewDataBinding.danceNumber.start()
        viewDataBinding.danceNumberTwo.createView("0")
        viewDataBinding.danceNumberTwo.start()

        // Each listener is a stateless object. The four that open other screens act only when
        // RepeatClickUtil.isFastClick() returns true; the send-order-no one posts
        // EventLigFinish(0) on every tap.
        viewDataBinding.tvSendOrderNo.setOnClickListener(sendOrderNoListener())
        viewDataBinding.tvSelectLigInvest.setOnClickListener(selectLigInvestListener())
        viewDataBinding.tvSelectLigJuan.setOnClickListener(selectLigJuanListener())
        viewDataBinding.clCoupon.setOnClickListener(couponListener())
        viewDataBinding.tvLigSetting.setOnClickListener(ligSettingListener())


        // Eleven placeholder rows, all unselected and without freight. Their order sets only the
        // first look: getLigFreight at once rewrites the last slot, and quote responses rewrite
        // the others.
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

        // The adapter gets the rows once here. Later updates write to ligDate or ligAdapter.items
        // by position and call notifyItemChanged; no row is added or removed after this.
        ligAdapter.addAll(ligDate)


        (arguments?.getSerializable("toLigDate"))?.let {
            // The cast throws ClassCastException if the stored value is another Serializable type,
            // and type is read with !!, so the event must carry it.
            it as EventToLigDate
            order = it.order
            orderInfo = it.orderInfo
            type = it.type!!
            goodsType = it.goodsType
            weight = it.weight

            // Both models are requested with this fragment as scope, the same owner the observers
            // below are bound to.
            mModel = ViewModelProviders.of(this).get(OrderViewModel::class.java)
            mOther = ViewModelProviders.of(this).get(OtherViewModel::class.java)

            // Reached only when the argument is present. let returns httpInit's Unit result, so
            // the elvis throw fires only when getSerializable yields null.
            httpInit()

        } ?: throw NullPointerException("null cannot be cast to non-null type com.zd.order.bean.EventToLigDate")

    }

    /**
     * Starts the balance load and the freight session and registers every observer the later steps
     * depend on. It must run once: a second call would attach another observer to each LiveData,
     * and each would react to the same results.
     */
    fun httpInit() {

        // The request is issued before observing money. The observer only fills tvSelectLigMoney
        // on success; a failure leaves the text as it was.
        mOther?.getMoney_2()
        mOther?.apply {
            money?.observe(this@LigFragment, moneyObserver(this@LigFragment))
        }


        // One token per screen. It goes to createFreight here and in the detail observer, and the
        // createFreight observer passes the same value to every quote request in getLigFreight.
        val shopToken = UUID.randomUUID().toString()

        // Without orderInfo the detail is fetched first and createFreight waits for the detail
        // observer below. With orderInfo already present createFreight is sent at once.
        if (orderInfo == null) {
            mModel?.orderDetail(order?.order_no!!)
        } else {
            val params = HashMap<String, String>()
            params["shop_token"] = shopToken
            // order_no is sent only for type "0". orderInfo is non-null in this branch, so the
            // value comes from orderInfo.order_no.
            if (type == "0") params["order_no"] = if (orderInfo == null) order?.order_no!! else orderInfo?.order_no!!
            // source_day_no must be present, as it is read with !!. A null remark is sent as an
            // empty string.
            params["source_day_no"] = orderInfo?.source_day_no!!
            params["remark"] = if (orderInfo?.remark == null) "" else orderInfo?.remark!!
            mModel?.createFreight(params)
        }


        // Runs when the detail arrives: stores it as orderInfo, which the createFreight observer
        // later reads, then builds the same parameters as the branch above. A null result is
        // ignored, so no freight session starts and the screen keeps its placeholders.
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
        // On success this observer calls getLigFreight with orderInfo and this token; on failure
        // it posts EventLigFinish(0).
        mModel?.createFreight?.observe(this, createFreightObserver(this, shopToken))



        // Release observers are attached here, long before sendOrder can issue any release
        // request.
        listenerRelease()





        // Reads the selection from the adapter at tap time, not from ligDate, so it sees whatever
        // the list currently shows.
        viewDataBinding.tvSendOrderYes.setOnClickListener {
            orderLig.clear()
            orderLig.addAll(ligAdapter.items)

            var isCheck = false
            // Ids are appended with a trailing comma. Example: selected rows with ids "2" and "7"
            // give "2,7,", and the cut below turns that into ligIds "2,7".
            val stringBuffer = StringBuffer()
            orderLig.forEach { lig ->
                if (lig.isSelect) {
                    stringBuffer.append(lig.ps_company_ids).append(",")
                    isCheck = true
                }
            }

            // With nothing selected the tap only shows a toast. Returning here also keeps the
            // substring below from running on an empty buffer, where the end index would be -1.
            if (!isCheck) return@setOnClickListener ToastUtils().show(context!!, "请选择跑腿!!")

            ligIds = stringBuffer.substring(0, stringBuffer.length - 1)

            // Disabled before the request so a second tap cannot start another create call while
            // this one is pending.
            viewDataBinding.tvSendOrderYes.isEnabled = false


            val params = HashMap<String, String>()
            // For type "0" the number comes from orderInfo; otherwise it is orderNo, the number
            // saved by the last successful quote.
            params["order_no"] = if (type == "0") orderInfo?.order_no!! else orderNo
            params["order_type"] = type
            // Type "2" sends only old_order_no in place of the receiver fields. Every other type
            // needs all receiver fields and source_day_no present, since each is read with !!.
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
            // A coupon chosen by getData or by a coupon event is sent along; its id must be
            // non-null, as it is read with !!.
            if (couponBean != null) {
                params["coupon_level"] = couponBean!!.getLevel()
                params["coupon_id"] = couponBean!!.id!!.toString()
            }

            // Same goods rule as the quote requests: both fields or neither, and only for type
            // "1".
            if (type == "1" && goodsType != null) {
                params["goods_type"] = goodsType!!
                params["weight"] = weight!!
            }

            // Starts the chain: addOrder, then orderGetEnsure, then orderEnsure or per-carrier
            // releases, each step driven by an observer registered in this method.
            mModel?.addOrderCreate(params)
        }
        mModel?.addOrder?.observe(this, addOrderObserver(this))

        // StatusObserver chooses between one orderEnsure call and one release per selected row,
        // and SendOrderObserver handles the orderEnsure result.
        mModel?.orderGetEnsure?.observe(this, orderGetEnsureObserver(this))
        mModel?.orderEnsure?.observe(this, orderEnsureObserver(this))


        /**
         * 选跑腿
         */
        ligAdapter.setOnItemClickListener(object : LigAdapter.OnItemClickListener {
            // Keeps the oval_fengniao row exclusive. If it is the clicked row and it is selected,
            // every other row is cleared; a click on any other row clears the oval_fengniao row
            // instead. Either way updateFreeze then recomputes the shown amount from the new
            // selection.
            override fun onItem(lig: LigBean, position: Int) {
                if (lig.icon != null && lig.icon == R.mipmap.oval_fengniao) {
                    if (lig.isSelect) {
                        // Icons are read from the adapter items while the flag is cleared on
                        // ligDate at the same index, then that index is notified.
                        ligAdapter.items.forEachIndexed { index, ligBean2 ->
                            if (ligBean2.icon == null || ligBean2.icon != R.mipmap.oval_fengniao) {
                                ligDate[index].isSelect = false
                                ligAdapter.notifyItemChanged(index, ligAdapter.items[index])
                            }
                        }
                    }
                } else {

                    // pos keeps the last index whose icon is oval_fengniao. It stays -1 when no
                    // row has that icon, and then nothing is notified.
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

    /**
     * Shared map that is replaced, not merged. getLigFreight rebuilds it per carrier, sendOrder
     * and the status handler put their own maps in it, and getData sends whatever map it last held
     * with page set to 1.
     */
    var params = HashMap<String, String>()

    /**
     * Last discount parsed by couponHandler, or null when the response had no data field.
     */
    var ligDiscount: LigDiscount? = null


    /**
     * 获取跑腿价格
     */
    fun getLigFreight(orderInfoBean: OrderInfoBean, uuid: String) {
        // Two counters shared by all ten quote observers: typeNum is the next free slot from the
        // top for a success, intValue counts slots taken from the bottom. With eleven rows and
        // each carrier answering once, the ranges meet exactly. Example: 7 successes fill slots 0
        // to 6, 3 failures fill 9, 8 and 7, and slot 10 holds the row set here.
        val typeNum = Ref.IntRef()
        val intValue = Ref.IntRef()
        // The bottom slot is claimed first and filled with the ps_company_ids "20" row, unselected
        // and marked failed "1", the same state a failed quote gets.
        intValue.element++
        ligDate[ligDate.size - intValue.element].icon = R.mipmap.oval_yssd_lig
        ligDate[ligDate.size - intValue.element].name = "即及配送"
        ligDate[ligDate.size - intValue.element].ps_company_ids = "20"
        ligDate[ligDate.size - intValue.element].isSelect = false
        ligDate[ligDate.size - intValue.element].failed = "1"
        ligAdapter.notifyItemChanged(ligDate.size - intValue.element, ligDate[ligDate.size - intValue.element])


        // A fresh map per carrier, because the carriers take different field sets: this one sends
        // receiver name, phone, source_day_no and remark, while several below send only shop,
        // token and coordinates.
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
        // Each observer is attached right after its request and records the result in the slot the
        // shared counters point to when the response is delivered, so rows end up ordered by
        // arrival, not by request order.
        mModel?.daDaFreight(params)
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
        // This request carries address and coordinates but no receiver name, phone, order_no or
        // remark.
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
        // Only token, shop and coordinates, plus the goods fields for type "1".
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


        // Besides the full receiver data, this carrier gets to_detail_address fixed to "#".
        params = HashMap()
        params.clear()
        params["shop_token"] = uuid
        params["shop_id"] = orderInfoBean.shop_id.toString()
        params["to_name"] = orderInfoBean.receiver_name!!
        params["to_phone"] = orderInfoBean.receiver_phone!!
        params["to_address"] = orderInfoBean.receiver_address!!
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
        // to_address is put in after the goods fields; in a HashMap the insertion order has no
        // effect.
        params["to_address"] = orderInfoBean.receiver_address!!
        mModel?.aiPaoTuiFreight(params)
        mModel?.aiPaoTuiFreight?.observe(this, aiPaoTuiFreightObserver(this, typeNum, intValue))


        params = HashMap()
        params.clear()
        params["shop_token"] = uuid
        params["shop_id"] = orderInfoBean.shop_id.toString()
        params["to_address"] = orderInfoBean.receiver_address!!
        // to_city comes from getCity, which returns "" when the address has neither marker pair.
        // The request still goes out in that case, carrying an empty city.
        params["to_city"] = getCity(orderInfoBean.receiver_address!!)
        params["to_lat"] = orderInfoBean.receiver_lat!!
        params["to_lng"] = orderInfoBean.receiver_lng!!
        if (type == "1" && goodsType != null) {
            params["goods_type"] = goodsType!!
            params["weight"] = weight!!
        }
        // This is the last map built in this method, so it is the one the params field still holds
        // when getData later adds the page.
        mModel?.kuaiFuWu(params)
        mModel?.kuaiFuWu?.observe(this, kuaiFuWuObserver(this, typeNum, intValue))
    }

    /**
     * Release outcome per carrier: true until that carrier's release fails. The testing functions
     * read each one together with its use flag.
     */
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
     * Receives an empty message after each release failure and, on the looper of the thread that
     * built the fragment, checks whether every carrier sent the order has failed; only then it
     * shows the failure toast and posts EventLigFinish(0).
     */
    internal val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Example with two carriers sent: after the first failure the other one's testing
            // function is still false, so nothing happens; the second failure makes all ten true.
            // Carriers never sent pass automatically.
            if (testingAiPaoTui() && testingDaDaRed() && testingDaDa() && testingDianWoDa()
                    && testingMeiTuan() && testingShunFeng() && testingShanSong() && testingUU()
                    && testingFengNiao() && testingKuaiFuWu()){
                ToastUtils().show(context!!, "下单失败!!")
                EventBus.getDefault().post(EventLigFinish(0))
            }
        }
    }

    /**
     * Sends one release chosen by the row's icon and marks that carrier as used, so mHandler also
     * waits for its outcome. A row whose icon matches no branch, such as the oval_yssd_lig row,
     * sends nothing and sets no flag.
     */
    fun sendOrder(ligBean: LigBean, order_no: String, ps_company_ids: String) {

        // A new map per call, so a release issued earlier in the status handler's loop keeps its
        // own parameters when the next iteration replaces the field.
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


    /**
     * One observer per carrier's release LiveData. Success of any one posts SendOrderYes(3) and
     * opens the main route; failure clears that carrier's outcome flag and pings mHandler.
     */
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

    /**
     * Order number from the create response. orderEnsure and every release read it with !!, and
     * they run only after the create handler has set it.
     */
    var createOrderBeanOrderId: String? = null
    /**
     * True when this carrier was not sent the order or its release failed. mHandler needs all ten
     * of these to be true before it reports failure.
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
     * Set to true by sendOrder just before the matching release call and not reset anywhere in
     * this class, so a carrier stays counted as sent for the rest of the fragment's life.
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
     * One per quote request, set on success and on failure alike. mHandlerFreight waits until all
     * ten are true before loading coupons.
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
    /**
     * Highest freight among selected rows, recomputed from scratch by each updateFreeze call.
     */
    var freeze = 0.0

    /**
     * Takes the maximum, not the sum, of selected freights, and a selected row must have a
     * non-null freight. Example: selected 7.87 and 5.0 give 7.87, shown as "7" and "87"; 12.0
     * shows as "12" and "0". Fraction digits come straight from the Double's text, so 7.5 shows
     * "5", not "50".
     */
    fun updateFreeze() {
        logd("更新冻结金额:")
        freeze = 0.0

        ligAdapter.items.forEach {
            // With no selected row freeze stays 0.0, and the views show "0" and "0".
            if (it.isSelect && freeze <= it.freight!!) freeze = it.freight!!
        }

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
            // Reached only when the Double's text has no dot; the whole text goes to the first
            // view and the fraction view is reset to "0".
            logd("freeze2:$freeze")
            viewDataBinding.danceNumber.createView(freeze.toString())
            viewDataBinding.danceNumber.start()
            viewDataBinding.danceNumberTwo.createView("0")
            viewDataBinding.danceNumberTwo.start()
        }

    }


    /**
     * The coupon response arrives on an OkHttp worker thread, and rows and views must be changed
     * on the main thread, so onResponse hands the body to this handler, bound to the looper of the
     * thread that built the fragment.
     */
    private val couponHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // msg.obj holds the raw response body. A null body turns into the text "null", and
            // JSONObject then throws on the main thread. A missing or null data field gives null,
            // and the handler then returns without touching the rows.
            val js = JSONObject(msg.obj.toString())
            // The data field is kept as raw JSON text and parsed with Moshi using the LigDiscount
            // type token declared at the end of the class.
            val ligDiscountString = if (js.isNull("data")) null else js.getString("data")
            logd("ligDiscount:$ligDiscountString")

            ligDiscount = if (ligDiscountString == null) null
            else MoshiUtils.moshiBuild.adapter<LigDiscount>(LigFragmentCouponHandlerTypeToken().type).fromJson(ligDiscountString)

            if (ligDiscount == null || ligDiscount == null) return

            // Each icon reads its own field of LigDiscount. Rows without freight, such as failed
            // quotes and placeholders, are skipped, and the oval_yssd_lig row has no branch here.
            ligAdapter.items.forEachIndexed { index, lig ->

                if (lig.icon != null && lig.icon == R.mipmap.oval_aipaotui && lig.freight != null) {
                    lig.reduce = ligDiscount?.ai_coupon
                    // The new freight is computed from freightYJ, the original quote, so a second
                    // coupon replaces the first instead of stacking. Example: freightYJ 10.0 and
                    // reduce 2.125 give 7.875; the fraction has three digits, so the text is cut
                    // to "7.87" and freight becomes 7.87, truncated, not rounded. A null reduce
                    // restores the original quote.
                    val c = if (lig.reduce != null)
                        lig.freightYJ!! - lig.reduce!!.toDouble()
                    else
                        lig.freightYJ!!
                    var str = c.toString()
                    // The cut keeps at most two fraction digits; a result such as 7.5 has one and
                    // is stored unchanged.
                    if (str.substring(str.indexOf(".") + 1, str.length).length > 2) {
                        str = c.toString().substring(0, c.toString().indexOf(".") + 3)
                        lig.freight = str.toDouble()
                    } else {
                        lig.freight = c
                    }

                    ligAdapter.notifyItemChanged(index, lig)
                }

                if (lig.icon != null && lig.icon == R.mipmap.oval_shunfeng && lig.freight != null) {
                    // Same computation as the block above with sf_coupon; only the discount field
                    // differs between these blocks.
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


                // The oval_reddada and oval_bluedada rows take different discount fields,
                // dada2_coupon and dada_coupon.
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

            // Recomputes the shown amount once, after every row has been updated.
            updateFreeze()
        }

    }

    /**
     * Drops queued failure checks, so a release failure whose message is still pending at stop
     * never shows the toast or posts EventLigFinish.
     */
    override fun onStop() {
        super.onStop()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Each quote handler sends one message after setting its flag. A message that finds all ten
     * flags set calls getData, which starts the coupon load.
     */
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
    fun getCity(address: String): String {
        // Returns the text after the first 省 up to and including the first 市; example: "甲省乙市丙区"
        // gives "乙市". Without 省, the cut runs from the first 区 instead. If the end marker comes
        // before the start marker, substring throws and the catch falls through to the empty
        // result.
        logd("address: $address")
        try {
            if (address.contains("省") && address.contains("市")) {
                return address.substring(address.indexOf("省") + 1, address.indexOf("市") + 1)
            }
            if (address.contains("区") && address.contains("市")) {
                return address.substring(address.indexOf("区") + 1, address.indexOf("市") + 1)
            }
        } catch (e: Exception) { }
        return ""
    }

    /**
     * Puts page 1 into the shared params map, which after getLigFreight is the last carrier's map,
     * and requests the coupon list; the observer attached next receives the result.
     */
    fun getData() {
        params["page"] = "1"
        mOther?.couponList(params)

        mOther?.couponList?.observe(this, couponListObserver(this))
    }


    /**
     * 选择优惠卷
     */
    var couponBean: CouponBean? = null
    /**
     * Set once a non-empty coupon list arrives; it decides whether the dot reappears when a coupon
     * is cleared.
     */
    var hasCoupon = false

    /**
     * Called by EventBus on the main thread for each posted CouponBean, since init registered this
     * fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CouponBean) {
        // A coupon event without an id means the coupon was cleared. All reductions are then
        // undone and the hint comes back, with the dot shown only when hasCoupon is set.
        if (event.id != null) {
            // A chosen coupon replaces any earlier one; useCoupon asks for the new discount, and
            // couponHandler recomputes from the original quotes.
            couponBean = event
            logd("event.id:${event.id}")
            useCoupon()
        } else {
            couponBean = null
            viewDataBinding.ivLigPoint.visibility = if (hasCoupon) View.VISIBLE else View.GONE
            viewDataBinding.tvCouponCl.text = "有可用抵扣券"
            deleteReduce()
        }
    }


    /**
     * 使用优惠卷
     */
    fun useCoupon() {
        // Updates the coupon text and hides the dot first, then asks the server for the discount;
        // rows change only when couponHandler gets the response. couponBean must be set, as
        // getLevel is read through !!.
        viewDataBinding.tvCouponCl.text = couponBean?.getDescribe()
        viewDataBinding.ivLigPoint.visibility = View.GONE

        // order_no follows the same rule as the create request: orderInfo's number for type "0",
        // otherwise the last quote's orderNo.
        val params = HashMap<String, String>()
        params["order_no"] = if (type == "0") orderInfo?.order_no!! else orderNo      //订单号
        params["coupon_level"] = couponBean!!.getLevel()  //折扣等级
        params["coupon_id"] = couponBean?.id.toString()      //优惠卷Id

        // A dedicated client with 30-second read, connect and write timeouts. The logging
        // interceptor prints bodies but redacts the Authorization header in the log.
        val client = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply {
                this.level = HttpLoggingInterceptor.Level.BODY
                redactHeader("Authorization")
            })
            .build()
        // The token from preferences goes in the Authorization header, and toHttpParamsTwo appends
        // the parameters to the path of this GET request.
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
            // enqueue runs the call off the main thread and returns at once, so this method does
            // not block.
            client.newCall(request).enqueue(object : okhttp3.Callback {
                // A failed call does nothing, so the coupon text stays set while the freights stay
                // unchanged.
                override fun onFailure(call: Call, e: IOException) {}
                // The body is read once and passed as msg.obj; all parsing and row updates happen
                // in couponHandler.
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
        // Restores every row to freightYJ and clears reduce, including rows that never got a
        // quote, then recomputes the shown amount.
        ligAdapter.items.forEachIndexed { index, lig ->
            lig.reduce = null
            lig.freight = lig.freightYJ
            ligAdapter.notifyItemChanged(index, lig)
        }
        updateFreeze()
    }


    /**
     * Clears queued messages on mHandler and couponHandler and unregisters from EventBus,
     * balancing the register call in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        couponHandler .removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each factory returns a new observer bound to this fragment, or a shared object where no
     * state is needed.
     */
    private fun createLigAdapter() = LigAdapterFactory()
    private fun sendOrderNoListener() = FinishClickListener
    private fun selectLigInvestListener() = MoneyCreditClickListener
    private fun selectLigJuanListener() = CouponClickListener
    private fun couponListener() = SelectCouponClickListener
    private fun ligSettingListener() = LigSettingClickListener
    private fun moneyObserver(fragment: LigFragment) = LigFragmentHttpInit1(fragment)
    private fun createFreightObserver(fragment: LigFragment, uuid: String) = LigFragmentHttpInit3(fragment, uuid)
    private fun addOrderObserver(fragment: LigFragment) = CreateOrderObserver(fragment)
    private fun orderGetEnsureObserver(fragment: LigFragment) = StatusObserver(fragment)
    private fun orderEnsureObserver(fragment: LigFragment) = SendOrderObserver(fragment)
    /**
     * freightNum is the top-down slot counter and failed the bottom-up one, the same IntRef
     * objects as typeNum and intValue in getLigFreight.
     */
    private fun daDaFreightObserver(fragment: LigFragment, freightNum: Ref.IntRef, failed: Ref.IntRef) = LigFragmentGetLigFreightObserver(fragment, freightNum, failed)
    private fun daDaRedFreightObserver(fragment: LigFragment, freightNum: Ref.IntRef, failed: Ref.IntRef) = LigFragmentGetLigFreight2Observer(fragment, freightNum, failed)
    private fun uuFreightObserver(fragment: LigFragment, freightNum: Ref.IntRef, failed: Ref.IntRef) = UuFreightObserver(fragment, freightNum, failed)
    private fun fenNiaoFreightObserver(fragment: LigFragment, freightNum: Ref.IntRef, failed: Ref.IntRef) = FengNiaoFreightObserver(fragment, freightNum, failed)
    private fun meiTuanFreightObserver(fragment: LigFragment, freightNum: Ref.IntRef, failed: Ref.IntRef) = MeiTuanFreightObserver(fragment, freightNum, failed)
    private fun shunFengFreightObserver(fragment: LigFragment, freightNum: Ref.IntRef, failed: Ref.IntRef) = ShunFengFreightObserver(fragment, freightNum, failed)
    private fun shanSongFreightObserver(fragment: LigFragment, freightNum: Ref.IntRef, failed: Ref.IntRef) = LigFragmentGetLigFreight7(fragment, freightNum, failed)
    private fun dianWoDaFreightObserver(fragment: LigFragment, freightNum: Ref.IntRef, failed: Ref.IntRef) = LigFragmentGetLigFreight8(fragment, freightNum, failed)
    private fun aiPaoTuiFreightObserver(fragment: LigFragment, freightNum: Ref.IntRef, failed: Ref.IntRef) = LigFragmentGetLigFreight9(fragment, freightNum, failed)
    private fun kuaiFuWuObserver(fragment: LigFragment, freightNum: Ref.IntRef, failed: Ref.IntRef) = LigFragmentGetLigFreight10Observer(fragment, freightNum, failed)
    private fun aiPaoTuiReleaseObserver(fragment: LigFragment) = AiPaoTuiObserver(fragment)
    private fun daDaReleaseObserver(fragment: LigFragment) = DaDaObserver(fragment)
    private fun daDaRedReleaseObserver(fragment: LigFragment) = DaDaRedObserver(fragment)
    private fun dianWoDaReleaseObserver(fragment: LigFragment) = LigFragmentListenerRelease4(fragment)
    private fun fenNiaoReleaseObserver(fragment: LigFragment) = LigFragmentListenerRelease5(fragment)
    private fun meiTuanReleaseObserver(fragment: LigFragment) = LigFragmentListenerRelease6(fragment)
    private fun shunFengReleaseObserver(fragment: LigFragment) = LigFragmentListenerRelease7(fragment)
    private fun shanSongReleaseObserver(fragment: LigFragment) = LigFragmentListenerRelease8(fragment)
    private fun uuReleaseObserver(fragment: LigFragment) = LigFragmentListenerRelease9(fragment)
    private fun kuaiFuWuReleaseObserver(fragment: LigFragment) = KuaiFuWuObserver(fragment)
    private fun couponListObserver(fragment: LigFragment) = LigFragmentGetDataObserver(fragment)

    // The observers, handlers and listeners that the functions above hand out.

    object LigAdapterFactory : () -> LigAdapter {

        override fun invoke(): LigAdapter {
            return LigAdapter()
        }
    }

    /**
     * Posts EventLigFinish(0), the same event the failure paths post. Unlike the four listeners
     * below it has no repeat-click check.
     */
    object FinishClickListener : View.OnClickListener {

        override fun onClick(p0: View?) {
            EventBus.getDefault().post(EventLigFinish(0))
        }
    }

    /**
     * The four navigation listeners share this shape: a tap is ignored unless
     * RepeatClickUtil.isFastClick() returns true, and then startActivity opens the route given to
     * it.
     */
    object MoneyCreditClickListener : View.OnClickListener {

        override fun onClick(p0: View?) {
            if (!RepeatClickUtil.isFastClick()) return
            startActivity("/user/MoneyCredit")
        }
    }

    object CouponClickListener : View.OnClickListener {

        override fun onClick(p0: View?) {
            if (!RepeatClickUtil.isFastClick()) return
            startActivity("/user/Coupon")
        }
    }

    object SelectCouponClickListener : View.OnClickListener {

        override fun onClick(p0: View?) {
            if (!RepeatClickUtil.isFastClick()) return
            startActivity("/order/SelectCoupon")
        }
    }

    object LigSettingClickListener : View.OnClickListener {

        override fun onClick(p0: View?) {
            if (!RepeatClickUtil.isFastClick()) return
            startActivity("/order/LigSetting")
        }
    }

    //获取余额
    internal class LigFragmentHttpInit1(val fragment: LigFragment) :
        Function1<MessageLiveData.MessageObserver<UserMoney>, Unit> {
        /**
         * Registers only a success callback, so a failed balance load leaves tvSelectLigMoney
         * unchanged.
         */
        override fun invoke(it: MessageLiveData.MessageObserver<UserMoney>) {
            //获取余额成功
            it.success(LigFragmentHttpInit1Success(this))

        }
    }

    //获取余额成功
    internal class LigFragmentHttpInit1Success(val observer: LigFragmentHttpInit1) :
        Function2<UserMoney?, Page?, Unit> {
        /**
         * A null result sets the text to null, which a TextView shows as empty.
         */
        override fun invoke(p1: UserMoney?, p2: Page?) {
            observer.fragment.viewDataBinding.tvSelectLigMoney.text = p1?.surplus_money
        }
    }

    /**
     * Carries the shop token from httpInit to getLigFreight, so the quotes use the same token as
     * the createFreight request.
     */
    internal class LigFragmentHttpInit3(val fragment: LigFragment,val uuid: String) :
        Function1<MessageLiveData.MessageObserver<String>, Unit> {
        override fun invoke(it: MessageLiveData.MessageObserver<String>) {
            //成功后请求运费
            it.success(LigFragmentHttpInit3Success(this))
            //失败时发送结束事件
            it.failed(LigFragmentHttpInit3Failed)
        }
    }

    //成功后请求运费
    internal class LigFragmentHttpInit3Success(val observer: LigFragmentHttpInit3) :
        Function2<String?, Page?, Unit> {
        /**
         * orderInfo must be set by now. In the detail path the detail observer stores it before
         * createFreight is sent, so it is in place when this runs.
         */
        override fun invoke(p1: String?, p2: Page?) {
            observer.fragment.getLigFreight(observer.fragment.orderInfo!!,observer.uuid)
        }
    }

    //失败时发送结束事件
    internal object  LigFragmentHttpInit3Failed : Function2<String?,Int?,Unit>{
        /**
         * Any createFreight failure ends the flow with EventLigFinish(0), whatever the message or
         * code.
         */
        override fun invoke(p1: String?, p2: Int?) {
            EventBus.getDefault().post(EventLigFinish(0))
        }
    }

    /**
     * Pairs the create success and failure handlers; both reach the fragment through this
     * observer's field.
     */
    class CreateOrderObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<CreateOrderBean>) -> Unit {

        override fun invoke(p1: MessageLiveData.MessageObserver<CreateOrderBean>) {
            p1.success(LigFragmentHttpInit5Success(this))
            p1.failed(LigFragmentHttpInit5Failed(this))
        }
    }

    //创建订单成功
    internal class LigFragmentHttpInit5Success(val fragment: CreateOrderObserver) :
        Function2<CreateOrderBean?, Page?, Unit> {
        /**
         * Stores the new order number, then calls orderGetEnsure with the shop id from orderInfo,
         * or from order when orderInfo is null. The shop id is read with !! either way.
         */
        override fun invoke(p1: CreateOrderBean?, p2: Page?) {
            p1?.let {
                fragment.fragment.createOrderBeanOrderId = p1.order_no
                fragment.fragment.mModel?.orderGetEnsure( if (fragment.fragment.orderInfo==null) fragment.fragment.order!!.shop_id!! else fragment.fragment.orderInfo!!.shop_id!!)
            }

            // A success with a null body counts as failure: toast, then EventLigFinish(0).
            if (p1==null)
            {
                ToastUtils().show(fragment.fragment.context!!,"创建订单失败!!")
                EventBus.getDefault().post(EventLigFinish(0))
            }
        }
    }

    //创建订单失败
    internal class LigFragmentHttpInit5Failed(val fragment: CreateOrderObserver) :
        Function2<String?, Int?, Unit> {
        /**
         * Shows the server message; a null message appears as the text "null", since it is
         * concatenated with an empty string.
         */
        override fun invoke(p1: String?, p2: Int?) {
            ToastUtils().show(fragment.fragment.context!!,p1+"")
            EventBus.getDefault().post(EventLigFinish(0))
        }
    }

    /**
     * Pairs the status success and failure handlers for the orderGetEnsure result.
     */
    class StatusObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<StatusBean>) -> Unit {

        override fun invoke(p1: MessageLiveData.MessageObserver<StatusBean>) {
            p1.success(StatusSuccessHandler(this))
            p1.failed(StatusFailedHandler(this))
        }
    }

    class StatusSuccessHandler(val observer: StatusObserver) : (StatusBean?, Page?) -> Unit {

        /**
         * api_status "1" sends a single orderEnsure for all picked ids; any other status releases
         * the order to each selected row separately through sendOrder. Both use
         * createOrderBeanOrderId, set by the create handler just before orderGetEnsure was called.
         */
        override fun invoke(p1: StatusBean?, p2: Page?) {
            p1?.let {
                if (p1.api_status == "1") {
                    // A fresh map replaces the shared field, so orderEnsure gets only these two
                    // entries.
                    observer.fragment.params = hashMapOf<String, String>().apply { clear() }
                    observer.fragment.params.put("order_no", observer.fragment.createOrderBeanOrderId!!)
                    observer.fragment.params.put("ps_company_ids", observer.fragment.ligIds)
                    observer.fragment.mModel?.orderEnsure(observer.fragment.params)
                } else {
                    // Walks orderLig, the snapshot from the confirm tap, so selection changes made
                    // after the tap do not change who gets the order.
                    observer.fragment.orderLig.forEach { bean ->
                        if (bean.isSelect) {
                            observer.fragment.sendOrder(bean, observer.fragment.createOrderBeanOrderId!!, observer.fragment.ligIds)
                        }
                    }
                }
            }
            // The two elvis lines run only for a null status: toast, then EventLigFinish(0).
            p1 ?: ToastUtils().show(observer.fragment.context!!, "创建订单失败!!")
            p1 ?: EventBus.getDefault().post(EventLigFinish(0))
        }
    }

    class StatusFailedHandler(val observer: StatusObserver) : (String?, Int?) -> Unit {

        /**
         * A status failure ends the flow with the server's text, before any release is sent.
         */
        override fun invoke(p1: String?, p2: Int?) {
            ToastUtils().show(observer.fragment.context!!, "${p1}")
            EventBus.getDefault().post(EventLigFinish(0))
        }
    }

    class SendOrderObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<String>) -> Unit {

        override fun invoke(p1: MessageLiveData.MessageObserver<String>) {
            p1.success(SendOrderSuccessHandler(this))
            p1.failed(SendOrderFailedHandler(this))
        }
    }

    class SendOrderSuccessHandler(val observer: SendOrderObserver) : (String?, Page?) -> Unit {

        /**
         * Success of orderEnsure posts SendOrderYes(3) and opens the main route; it does not touch
         * the per-carrier flags.
         */
        override fun invoke(p1: String?, p2: Page?) {
            ToastUtils().show(observer.fragment.context!!, "下单成功!!")
            EventBus.getDefault().post(SendOrderYes(3))
            startActivity("/app/main")
        }
    }

    class SendOrderFailedHandler(val observer: SendOrderObserver) : (String?, Int?) -> Unit {

        /**
         * Ends the whole flow at once, unlike release failures, which wait until every carrier
         * sent the order has failed.
         */
        override fun invoke(p1: String?, p2: Int?) {
            ToastUtils().show(observer.fragment.context!!, "${p1}")
            EventBus.getDefault().post(EventLigFinish(0))
        }
    }

    /**
     * Pairs a success handler that needs only the top counter with a failure handler that moves
     * the bottom one.
     */
    class LigFragmentGetLigFreightObserver(val fragment: LigFragment, val freightNum: IntRef, val failed: IntRef): (MessageLiveData.MessageObserver<LigBean>) -> Unit{
        override fun invoke(p1: MessageLiveData.MessageObserver<LigBean>) {
            p1.success(LigFragmentGetLigFreightSuccess(fragment,freightNum))
            p1.failed(LigFragmentGetLigFreightFailed(fragment,freightNum,failed))
        }

    }

    /**
     * Writes the quote into the next top slot, rewriting icon, name and id so the slot becomes
     * this carrier's row, marks it selected, and refreshes the shown amount before moving the
     * counter. orderNo takes this response's order_no, which must be present.
     */
    class LigFragmentGetLigFreightSuccess(val fragment: LigFragment, val freightNum: IntRef):(LigBean?, Page?) -> Unit{
        override fun invoke(p1: LigBean?, p2: com.zd.base.http.bean.Page?) {
            p1?.let {
                fragment.apply {
                    orderNo = it.order_no!!
                    ligDate[freightNum.element].apply {
                        icon = R.mipmap.oval_bluedada
                        name = "达达快送"
                        ps_company_ids = "2"
                        order_no = it.order_no
                        freight = it.freight
                        freightYJ = it.freight
                        distance = it.distance
                        isSelect = true
                        // Clears any failure mark left in this slot by the row written there
                        // before.
                        failed = null
                    }
                    ligAdapter.notifyItemChanged(freightNum.element,ligDate[freightNum.element])
                    updateFreeze()
                    // The counter moves only after the slot is written, so the next success lands
                    // one row lower.
                    freightNum.element++
                    isDaDaFreight = true
                    mHandlerFreight.sendMessage(Message())
                }
            }
        }

    }

    /**
     * Writes only identity and state into the bottom slot; freight, freightYJ and distance are
     * left as the slot had them.
     */
    class LigFragmentGetLigFreightFailed(val fragment: LigFragment, val freightNum: IntRef, val failed: IntRef):(String?, Int?) -> Unit{
        override fun invoke(p1: String?, p2: Int?) {
            fragment.apply {
                // failed carriers are filled in from the end of the list
                failed.element++
                ligDate[ligDate.size - failed.element].icon = R.mipmap.oval_bluedada
                ligDate[ligDate.size - failed.element].name = "达达快送"
                ligDate[ligDate.size - failed.element].ps_company_ids = "2"
                // Unselected, so the row stays out of updateFreeze and out of the confirm ids
                // unless the user selects it.
                ligDate[ligDate.size - failed.element].isSelect = false
                ligDate[ligDate.size - failed.element].failed = "1"
                ligAdapter.notifyItemChanged(ligDate.size - failed.element,ligDate[ligDate.size - failed.element])
                // Failure still sets the flag, so the coupon load does not wait for a carrier that
                // returned no price.
                isDaDaFreight = true
                mHandlerFreight.sendMessage(Message())
            }
        }

    }

    /**
     * Same pairing as the first quote observer, for the daDaRedFreight LiveData.
     */
    class LigFragmentGetLigFreight2Observer(val fragment: LigFragment, val freightNum: IntRef, val failed: IntRef): (MessageLiveData.MessageObserver<LigBean>) -> Unit{
        override fun invoke(p1: MessageLiveData.MessageObserver<LigBean>) {
            p1.success(LigFragmentGetLigFreight2Success(fragment,freightNum))
            p1.failed(LigFragmentGetLigFreight2Failed(fragment,freightNum,failed))
        }

    }

    /**
     * Same slot rule as the other quote successes, here for the row with ps_company_ids "10",
     * which starts selected.
     */
    class LigFragmentGetLigFreight2Success(val fragment: LigFragment, val freightNum: IntRef):(LigBean?, Page?) -> Unit{
        override fun invoke(p1: LigBean?, p2: com.zd.base.http.bean.Page?) {
            p1?.let {
                fragment.apply {
                    orderNo = it.order_no!!
                    ligDate[freightNum.element].apply {
                        icon = R.mipmap.oval_reddada
                        name = "达达优质快送"
                        ps_company_ids = "10"
                        order_no = it.order_no
                        freight = it.freight
                        freightYJ = it.freight
                        distance = it.distance
                        isSelect = true
                        failed = null
                    }
                    ligAdapter.notifyItemChanged(freightNum.element,ligDate[freightNum.element])
                    updateFreeze()
                    freightNum.element++
                    isDaDaRedFreight = true
                    mHandlerFreight.sendMessage(Message())
                }
            }
        }

    }

    /**
     * Takes the next bottom slot; the counter is raised before indexing, so the first failure
     * lands one row above the slot claimed in getLigFreight.
     */
    class LigFragmentGetLigFreight2Failed(val fragment: LigFragment, val freightNum: IntRef, val failed: IntRef):(String?, Int?) -> Unit {
        override fun invoke(p1: String?, p2: Int?) {
            fragment.apply {
                // failed carriers are filled in from the end of the list
                failed.element++
                ligDate[ligDate.size - failed.element].icon = R.mipmap.oval_reddada
                ligDate[ligDate.size - failed.element].name = "达达优质快送"
                ligDate[ligDate.size - failed.element].ps_company_ids = "10"
                ligDate[ligDate.size - failed.element].isSelect = false
                ligDate[ligDate.size - failed.element].failed = "1"
                ligAdapter.notifyItemChanged(ligDate.size - failed.element,ligDate[ligDate.size - failed.element])
                isDaDaRedFreight = true
                mHandlerFreight.sendMessage(Message())
            }
        }

    }

    /**
     * Unlike the first two quote observers, its failure handler receives the observer itself and
     * reaches both counters and the fragment through it.
     */
    class UuFreightObserver(
        val fragment: LigFragment,
        val freightNum: Ref.IntRef,
        val failed: Ref.IntRef
    ) : Function1<MessageLiveData.MessageObserver<LigBean>, Unit> {

        override fun invoke(mo: MessageLiveData.MessageObserver<LigBean>) {
            mo.success(LigFragmentGetLigFreight3Success(fragment, freightNum))
            mo.failed(UuFreightFailure(this))
        }
    }

    /**
     * Selects the row by default, so its freight counts toward the shown amount as soon as it
     * arrives.
     */
    class LigFragmentGetLigFreight3Success(val fragment: LigFragment, val freightNum: IntRef): (LigBean?, Page?) -> Unit{
        override fun invoke(p1: LigBean?, p2: com.zd.base.http.bean.Page?) {
            p1?.let {
                fragment.apply {
                    orderNo = it.order_no!!
                    ligDate[freightNum.element].apply {
                        icon = R.mipmap.oval_uu
                        name = "uu跑腿"
                        ps_company_ids = "7"
                        order_no = it.order_no
                        freight = it.freight
                        freightYJ = it.freight
                        distance = it.distance
                        isSelect = true
                        failed = null
                    }
                    ligAdapter.notifyItemChanged(freightNum.element,ligDate[freightNum.element])
                    updateFreeze()
                    freightNum.element++
                    isUUFreight = true
                    mHandlerFreight.sendMessage(Message())
                }
            }
        }
    }

    /**
     * Example: if this is the second failure, failed goes from 2 to 3 and the row written is
     * ligDate[8] in the eleven-row list.
     */
    class UuFreightFailure(private val observer: UuFreightObserver) :
        Function2<String?, Int?, Unit> {
        override fun invoke(errMessage: String?, code: Int?) {
            // Failed carriers are filled in from the end of the list
            observer.failed.element += 1
            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].icon =
                R.mipmap.oval_uu

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].name =
                "uu跑腿"

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].ps_company_ids =
                "7"

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].isSelect =
                false

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].failed =
                "1"

            observer.fragment.ligAdapter.notifyItemChanged(
                observer.fragment.ligDate.size - observer.failed.element,
                observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element]
            )

            // The flag is set after the row is written, so the ten-flag check in mHandlerFreight
            // sees finished rows only.
            observer.fragment.isUUFreight = true

            observer.fragment.mHandlerFreight.sendMessage(Message())
        }
    }

    /**
     * Passes itself to both handlers, which read fragment, freightNum and failed from it.
     */
    class FengNiaoFreightObserver(
        val fragment: LigFragment,
        val freightNum: Ref.IntRef,
        val failed: Ref.IntRef
    ) : Function1<MessageLiveData.MessageObserver<LigBean>, Unit> {

        override fun invoke(mo: MessageLiveData.MessageObserver<LigBean>) {
            mo.success(FengNiaoFreightSuccess(this))
            mo.failed(FengNiaoFreightFailure(this))
        }
    }

    /**
     * Fills its slot like the other quote successes, but it is the only one that leaves its row
     * unselected.
     */
    class FengNiaoFreightSuccess(private val observer: FengNiaoFreightObserver) : Function2<LigBean?, Page?, Unit> {
        override fun invoke(it: LigBean?, p: Page?) {
            it?.also {
                observer.fragment.orderNo = it.order_no!!

                observer.fragment.ligDate[observer.freightNum.element].icon = R.mipmap.oval_fengniao

                observer.fragment.ligDate[observer.freightNum.element].name = "蜂鸟专送"

                observer.fragment.ligDate[observer.freightNum.element].ps_company_ids = "1"

                observer.fragment.ligDate[observer.freightNum.element].order_no = it.order_no

                observer.fragment.ligDate[observer.freightNum.element].freight = it.freight

                observer.fragment.ligDate[observer.freightNum.element].freightYJ = it.freight

                observer.fragment.ligDate[observer.freightNum.element].distance = it.distance

                // Unselected on arrival, in line with the click rule that makes this row
                // exclusive; the user has to pick it by hand, which then clears the others.
                observer.fragment.ligDate[observer.freightNum.element].isSelect = false

                observer.fragment.ligDate[observer.freightNum.element].failed = null

                observer.fragment.ligAdapter.notifyItemChanged(observer.freightNum.element, observer.fragment.ligDate[observer.freightNum.element])


                observer.fragment.updateFreeze()

                observer.freightNum.element += 1

                observer.fragment.isFengNiaoFreight = true

                observer.fragment.mHandlerFreight.sendMessage(Message())
            }
        }
    }

    /**
     * Failed rows of this carrier keep the oval_fengniao icon, so the exclusivity rule in the
     * click listener still applies to them.
     */
    class FengNiaoFreightFailure(private val observer: FengNiaoFreightObserver) :
        Function2<String?, Int?, Unit> {
        override fun invoke(errMessage: String?, code: Int?) {
            // Failed carriers are filled in from the end of the list
            observer.failed.element += 1
            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].icon =
                R.mipmap.oval_fengniao

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].name =
                "蜂鸟专送"

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].ps_company_ids =
                "1"

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].isSelect =
                false

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].failed =
                "1"

            observer.fragment.ligAdapter.notifyItemChanged(
                observer.fragment.ligDate.size - observer.failed.element,
                observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element]
            )

            observer.fragment.isFengNiaoFreight = true

            observer.fragment.mHandlerFreight.sendMessage(Message())
        }
    }

    /**
     * Same observer shape as the two above, for the meiTuanFreight LiveData.
     */
    class MeiTuanFreightObserver(
        val fragment: LigFragment,
        val freightNum: Ref.IntRef,
        val failed: Ref.IntRef
    ) : Function1<MessageLiveData.MessageObserver<LigBean>, Unit> {

        override fun invoke(mo: MessageLiveData.MessageObserver<LigBean>) {
            mo.success(MeiTuanFreightSuccess(this))
            mo.failed(MeiTuanFreightFailure(this))
        }
    }

    /**
     * Writes the returned freight into both freight and freightYJ, so a later coupon is computed
     * from this quote.
     */
    class MeiTuanFreightSuccess(private val observer: MeiTuanFreightObserver) : Function2<LigBean?, Page?, Unit> {
        override fun invoke(it: LigBean?, p: Page?) {
            it?.also {
                observer.fragment.orderNo = it.order_no!!

                observer.fragment.ligDate[observer.freightNum.element].icon = R.mipmap.oval_meituan

                observer.fragment.ligDate[observer.freightNum.element].name = "美团外卖"

                observer.fragment.ligDate[observer.freightNum.element].ps_company_ids = "3"

                observer.fragment.ligDate[observer.freightNum.element].order_no = it.order_no

                observer.fragment.ligDate[observer.freightNum.element].freight = it.freight

                observer.fragment.ligDate[observer.freightNum.element].freightYJ = it.freight

                observer.fragment.ligDate[observer.freightNum.element].distance = it.distance

                observer.fragment.ligDate[observer.freightNum.element].isSelect = true

                observer.fragment.ligDate[observer.freightNum.element].failed = null

                observer.fragment.ligAdapter.notifyItemChanged(observer.freightNum.element, observer.fragment.ligDate[observer.freightNum.element])


                observer.fragment.updateFreeze()

                observer.freightNum.element += 1

                observer.fragment.isMeiTuanFreight = true

                observer.fragment.mHandlerFreight.sendMessage(Message())
            }
        }
    }

    /**
     * Each failure handler claims exactly one bottom slot, whatever the error message or code.
     */
    class MeiTuanFreightFailure(private val observer: MeiTuanFreightObserver) :
        Function2<String?, Int?, Unit> {
        override fun invoke(errMessage: String?, code: Int?) {
            // Failed carriers are filled in from the end of the list
            observer.failed.element += 1
            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].icon =
                R.mipmap.oval_meituan

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].name =
                "美团外卖"

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].ps_company_ids =
                "3"

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].isSelect =
                false

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].failed =
                "1"

            observer.fragment.ligAdapter.notifyItemChanged(
                observer.fragment.ligDate.size - observer.failed.element,
                observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element]
            )

            observer.fragment.isMeiTuanFreight = true

            observer.fragment.mHandlerFreight.sendMessage(Message())
        }
    }

    /**
     * Same observer shape as the others, for the shunFengFreight LiveData.
     */
    class ShunFengFreightObserver(
        val fragment: LigFragment,
        val freightNum: Ref.IntRef,
        val failed: Ref.IntRef
    ) : Function1<MessageLiveData.MessageObserver<LigBean>, Unit> {

        override fun invoke(mo: MessageLiveData.MessageObserver<LigBean>) {
            mo.success(ShunFengFreightSuccess(this))
            mo.failed(ShunFengFreightFailure(this))
        }
    }

    /**
     * Selected on arrival; updateFreeze then takes the higher of this freight and the current
     * maximum.
     */
    class ShunFengFreightSuccess(private val observer: ShunFengFreightObserver) :
        Function2<LigBean?, Page?, Unit> {
        override fun invoke(it: LigBean?, p: Page?) {
            it?.also {
                observer.fragment.orderNo = it.order_no!!

                observer.fragment.ligDate[observer.freightNum.element].icon = R.mipmap.oval_shunfeng

                observer.fragment.ligDate[observer.freightNum.element].name = "顺丰同城"

                observer.fragment.ligDate[observer.freightNum.element].ps_company_ids = "4"

                observer.fragment.ligDate[observer.freightNum.element].order_no = it.order_no

                observer.fragment.ligDate[observer.freightNum.element].freight = it.freight

                observer.fragment.ligDate[observer.freightNum.element].freightYJ = it.freight

                observer.fragment.ligDate[observer.freightNum.element].distance = it.distance

                observer.fragment.ligDate[observer.freightNum.element].isSelect = true

                observer.fragment.ligDate[observer.freightNum.element].failed = null

                observer.fragment.ligAdapter.notifyItemChanged(
                    observer.freightNum.element,
                    observer.fragment.ligDate[observer.freightNum.element]
                )

                observer.fragment.updateFreeze()

                observer.freightNum.element += 1

                observer.fragment.isShunFengFreight = true

                observer.fragment.mHandlerFreight.sendMessage(Message())
            }
        }
    }

    /**
     * Ignores errMessage and code; the row only shows the failure state.
     */
    class ShunFengFreightFailure(private val observer: ShunFengFreightObserver) :
        Function2<String?, Int?, Unit> {
        override fun invoke(errMessage: String?, code: Int?) {
            // Failed carriers are filled in from the end of the list
            observer.failed.element += 1
            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].icon =
                R.mipmap.oval_shunfeng

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].name =
                "顺丰同城"

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].ps_company_ids =
                "4"

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].isSelect =
                false

            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].failed =
                "1"

            observer.fragment.ligAdapter.notifyItemChanged(
                observer.fragment.ligDate.size - observer.failed.element,
                observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element]
            )

            observer.fragment.isShunFengFreight = true

            observer.fragment.mHandlerFreight.sendMessage(Message())
        }
    }

    /**
     * Registers the success and failure handlers for the shanSongFreight LiveData and passes
     * itself to both.
     */
    internal class LigFragmentGetLigFreight7(val fragment: LigFragment, val freightNum:Ref.IntRef, val failed:Ref.IntRef) :
        Function1<MessageLiveData.MessageObserver<LigBean>, Unit> {
        //执行请求运费
        override fun invoke(it: MessageLiveData.MessageObserver<LigBean>) {
            //闪送成功
            it.success(ShanSongFreightSuccess(this))
            //闪送失败
            it.failed(LigFragmentGetLigFreight7Failed(this))
        }

    }

    /**
     * Fills the next top slot with the row for ps_company_ids "6", selected, with the returned
     * distance.
     */
    internal class ShanSongFreightSuccess(private val observer: LigFragmentGetLigFreight7) :
        Function2<LigBean?, Page?, Unit> {
        override fun invoke(it: LigBean?, p: Page?) {
            it?.also {
                observer.fragment.orderNo = it.order_no!!

                observer.fragment.ligDate[observer.freightNum.element].icon = R.mipmap.oval_shansong

                observer.fragment.ligDate[observer.freightNum.element].name = "闪送"

                observer.fragment.ligDate[observer.freightNum.element].ps_company_ids = "6"

                observer.fragment.ligDate[observer.freightNum.element].order_no = it.order_no

                observer.fragment.ligDate[observer.freightNum.element].freight = it.freight

                observer.fragment.ligDate[observer.freightNum.element].freightYJ = it.freight

                observer.fragment.ligDate[observer.freightNum.element].distance = it.distance

                observer.fragment.ligDate[observer.freightNum.element].isSelect = true

                observer.fragment.ligDate[observer.freightNum.element].failed = null

                observer.fragment.ligAdapter.notifyItemChanged(
                    observer.freightNum.element,
                    observer.fragment.ligDate[observer.freightNum.element]
                )


                observer.fragment.updateFreeze()

                observer.freightNum.element += 1

                observer.fragment.isShanSongFreight = true

                observer.fragment.mHandlerFreight.sendMessage(Message())
            }
        }
    }

    //闪送失败
    internal class LigFragmentGetLigFreight7Failed(val observer: LigFragmentGetLigFreight7) :
        Function2<String?, Int?, Unit> {
        override fun invoke(p1: String?, p2: Int?) {
            // Raises the shared bottom counter first, then writes the row it now points to.
            observer.failed.element++
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].icon =R.mipmap.oval_shansong
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].name ="闪送"
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].ps_company_ids ="6"
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].isSelect =false
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].failed="1"
            observer.fragment.ligAdapter.notifyItemChanged(observer.fragment.ligDate.size-observer.failed.element,observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element])
            observer.fragment. isShanSongFreight = true
            observer.fragment.mHandlerFreight.sendMessage(Message())
        }
    }

    /**
     * Same observer shape, for the dianWoDaFreight LiveData.
     */
    internal class LigFragmentGetLigFreight8(
        val fragment: LigFragment,
        val freightNum: Ref.IntRef,
        val failed: Ref.IntRef
    ) :
        Function1<MessageLiveData.MessageObserver<LigBean>, Unit> {
        //执行请求运费
        override fun invoke(it: MessageLiveData.MessageObserver<LigBean>) {
           //点我达成功
            it.success(LigFragmentGetLigFreight8Success(this))
            //点我达失败
            it.failed(LigFragmentGetLigFreight8Failed(this))
        }
    }

    //点我达成功
    internal class LigFragmentGetLigFreight8Success(val observer: LigFragmentGetLigFreight8) :
        Function2<LigBean?, Page?, Unit> {
        /**
         * Selected on arrival, so this freight joins the maximum shown by the digit views.
         */
        override fun invoke(p1: LigBean?, p2: Page?) {
            p1?.let {
                // This throws if the response has no order_no. The observer keeps the order number of
                // the latest successful quote.
                observer.fragment.orderNo = it.order_no!!
                observer.fragment.ligDate[observer.freightNum.element].icon =R.mipmap.oval_dianwoda
                observer.fragment.ligDate[observer.freightNum.element].name ="点我达"
                observer.fragment.ligDate[observer.freightNum.element].ps_company_ids ="5"
                observer.fragment.ligDate[observer.freightNum.element].order_no = it.order_no
                observer.fragment.ligDate[observer.freightNum.element].freight = it.freight
                observer.fragment.ligDate[observer.freightNum.element].freightYJ = it.freight
                observer.fragment.ligDate[observer.freightNum.element].distance = it.distance
                observer.fragment.ligDate[observer.freightNum.element].isSelect =true
                observer.fragment.ligDate[observer.freightNum.element].failed=null

                observer.fragment.ligAdapter.notifyItemChanged(observer.freightNum.element,observer.fragment.ligDate[observer.freightNum.element])
                observer.fragment.updateFreeze()
                observer.freightNum.element++
                observer.fragment. isDianWoDaFreight = true
                observer.fragment.mHandlerFreight.sendMessage(Message())
            }

        }
    }

    //点我达失败
    internal class LigFragmentGetLigFreight8Failed(val observer: LigFragmentGetLigFreight8) :
        Function2<String?, Int?, Unit> {
        /**
         * Writes the bottom slot for ps_company_ids "5"; failed "1" marks it, and no freight is
         * written.
         */
        override fun invoke(p1: String?, p2: Int?) {
            observer.failed.element++
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].icon =R.mipmap.oval_dianwoda
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].name ="点我达"
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].ps_company_ids ="5"
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].isSelect =false
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].failed="1"
            observer.fragment.ligAdapter.notifyItemChanged(observer.fragment.ligDate.size-observer.failed.element,observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element])
            observer.fragment. isDianWoDaFreight = true
            observer.fragment.mHandlerFreight.sendMessage(Message())
        }
    }

    /**
     * Same observer shape, for the aiPaoTuiFreight LiveData.
     */
    internal class LigFragmentGetLigFreight9(val fragment: LigFragment, val freightNum:Ref.IntRef, val failed:Ref.IntRef) :
        Function1<MessageLiveData.MessageObserver<LigBean>, Unit> {
        //执行请求运费
        override fun invoke(it: MessageLiveData.MessageObserver<LigBean>) {
            //爱跑腿成功
            it.success(LigFragmentGetLigFreight9Success(this))
            //爱跑腿失败
            it.failed(LigFragmentGetLigFreight9Failed(this))
        }

    }

    //爱跑腿成功
    internal class LigFragmentGetLigFreight9Success(val observer: LigFragmentGetLigFreight9) :
        Function2<LigBean?, Page?, Unit> {
        /**
         * Fills the next top slot for ps_company_ids "8" and moves the top counter afterwards.
         */
        override fun invoke(p1: LigBean?, p2: Page?) {
            p1?.let {
                observer.fragment.orderNo = it.order_no!!
                observer.fragment.ligDate[observer.freightNum.element].icon = R.mipmap.oval_aipaotui
                observer.fragment.ligDate[observer.freightNum.element].name = "爱跑腿"
                observer.fragment.ligDate[observer.freightNum.element].ps_company_ids = "8"
                observer.fragment.ligDate[observer.freightNum.element].order_no = it.order_no
                observer.fragment.ligDate[observer.freightNum.element].freight = it.freight
                observer.fragment.ligDate[observer.freightNum.element].freightYJ = it.freight
                observer.fragment.ligDate[observer.freightNum.element].distance = it.distance
                observer.fragment.ligDate[observer.freightNum.element].isSelect =true
                observer.fragment.ligDate[observer.freightNum.element].failed=null
                observer.fragment.ligAdapter.notifyItemChanged(observer.freightNum.element,observer.fragment.ligDate[observer.freightNum.element])
                observer.fragment.updateFreeze()
                observer.freightNum.element++
                observer.fragment. isAiPaoTuiFreight = true
                observer.fragment.mHandlerFreight.sendMessage(Message())
            }
        }
    }

    //爱跑腿失败
    internal class LigFragmentGetLigFreight9Failed(val observer: LigFragmentGetLigFreight9) :
        Function2<String?, Int?, Unit> {
        /**
         * Like every quote handler, it sends one message to mHandlerFreight after setting its
         * flag.
         */
        override fun invoke(p1: String?, p2: Int?) {
            observer.failed.element++
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].icon =R.mipmap.oval_aipaotui
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].name ="爱跑腿"
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].ps_company_ids ="8"
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].isSelect =false
            observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element].failed="1"
            observer.fragment.ligAdapter.notifyItemChanged(observer.fragment.ligDate.size-observer.failed.element,observer.fragment.ligDate[observer.fragment.ligDate.size-observer.failed.element])
            observer.fragment. isAiPaoTuiFreight = true
            observer.fragment.mHandlerFreight.sendMessage(Message())
        }
    }

    /**
     * Same pairing as the first quote observer, for the kuaiFuWu LiveData.
     */
    class LigFragmentGetLigFreight10Observer(val fragment: LigFragment, val freightNum: IntRef, val failed: IntRef): (MessageLiveData.MessageObserver<LigBean>) -> Unit{
        override fun invoke(p1: MessageLiveData.MessageObserver<LigBean>) {
            p1.success(LigFragmentGetLigFreight10Success(fragment,freightNum))
            p1.failed(LigFragmentGetLigFreight10Failed(fragment,freightNum,failed))
        }

    }

    /**
     * Fills the next top slot for ps_company_ids "9"; this request was the one sent with to_city
     * taken from getCity.
     */
    class LigFragmentGetLigFreight10Success(val fragment: LigFragment,val freightNum:IntRef):(LigBean?, Page?) -> Unit{
        override fun invoke(p1: LigBean?, p2: com.zd.base.http.bean.Page?) {
            p1?.let {
                fragment.apply {
                    orderNo = it.order_no!!
                    ligDate[freightNum.element].apply {
                        icon = R.mipmap.oval_kuaifuwu
                        name = "快服务"
                        ps_company_ids = "9"
                        order_no = it.order_no
                        freight = it.freight
                        freightYJ = it.freight
                        distance = it.distance
                        isSelect = true
                        failed = null
                    }
                    ligAdapter.notifyItemChanged(freightNum.element,ligDate[freightNum.element])
                    updateFreeze()
                    freightNum.element++
                    isKuaiFuWuFreight = true
                    mHandlerFreight.sendMessage(Message())
                }
            }
        }

    }

    /**
     * freightNum is passed but not used; only the bottom counter moves on failure.
     */
    class LigFragmentGetLigFreight10Failed(val fragment: LigFragment,val freightNum:IntRef, val failed:IntRef):(String?, Int?) -> Unit{
        override fun invoke(p1: String?, p2: Int?) {
            fragment.apply {
                // failed carriers are filled in from the end of the list
                failed.element++
                ligDate[ligDate.size - failed.element].icon = R.mipmap.oval_kuaifuwu
                ligDate[ligDate.size - failed.element].name = "快服务"
                ligDate[ligDate.size - failed.element].ps_company_ids = "9"
                ligDate[ligDate.size - failed.element].isSelect = false
                ligDate[ligDate.size - failed.element].failed = "1"
                ligAdapter.notifyItemChanged(ligDate.size - failed.element,ligDate[ligDate.size - failed.element])
                isKuaiFuWuFreight = true
                mHandlerFreight.sendMessage(Message())
            }
        }

    }

    /**
     * Success of this release ends the flow at once, even while other releases are still pending.
     */
    class AiPaoTuiObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<String>) -> Unit {

        override fun invoke(p1: MessageLiveData.MessageObserver<String>) {
            p1.success(AiPaoTuiSuccessHandler)
            p1.failed(AiPaoTuiFailedHandler(this))
        }
    }

    object AiPaoTuiSuccessHandler : (String?, Page?) -> Unit {

        /**
         * A shared object, since it needs no fragment state: it posts SendOrderYes(3) and opens
         * the main route.
         */
        override fun invoke(p1: String?, p2: Page?) {
            EventBus.getDefault().post(SendOrderYes(3))
            startActivity("/app/main")
        }
    }

    class AiPaoTuiFailedHandler(val observer: AiPaoTuiObserver) : (String?, Int?) -> Unit {

        /**
         * Marks the carrier failed before pinging mHandler, so the check sees the new state.
         */
        override fun invoke(p1: String?, p2: Int?) {
            observer.fragment.isAiPaoTui = false
            observer.fragment.mHandler.sendMessage(Message())
        }
    }

    /**
     * Same release shape as above, for daDaRelease.
     */
    class DaDaObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<String>) -> Unit {

        override fun invoke(p1: MessageLiveData.MessageObserver<String>) {
            p1.success(DaDaSuccessHandler)
            p1.failed(DaDaFailedHandler(this))
        }
    }

    /**
     * Any one release success is enough to leave the screen.
     */
    object DaDaSuccessHandler : (String?, Page?) -> Unit {

        override fun invoke(p1: String?, p2: Page?) {
            EventBus.getDefault().post(SendOrderYes(3))
            startActivity("/app/main")
        }
    }

    class DaDaFailedHandler(val observer: DaDaObserver) : (String?, Int?) -> Unit {

        /**
         * Only isDaDa changes; mHandler decides from all ten pairs whether the whole send failed.
         */
        override fun invoke(p1: String?, p2: Int?) {
            observer.fragment.isDaDa = false
            observer.fragment.mHandler.sendMessage(Message())
        }
    }

    /**
     * Same release shape, for daDaRedRelease.
     */
    class DaDaRedObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<String>) -> Unit {

        override fun invoke(p1: MessageLiveData.MessageObserver<String>) {
            p1.success(DaDaRedSuccessHandler)
            p1.failed(DaDaRedFailedHandler(this))
        }
    }

    object DaDaRedSuccessHandler : (String?, Page?) -> Unit {

        override fun invoke(p1: String?, p2: Page?) {
            EventBus.getDefault().post(SendOrderYes(3))
            startActivity("/app/main")
        }
    }

    class DaDaRedFailedHandler(val observer: DaDaRedObserver) : (String?, Int?) -> Unit {

        /**
         * Clears isDaDaRed, which together with useDaDaRed makes testingDaDaRed true.
         */
        override fun invoke(p1: String?, p2: Int?) {
            observer.fragment.isDaDaRed = false
            observer.fragment.mHandler.sendMessage(Message())
        }
    }

    /**
     * Release observer for dianWoDaRelease, with a shared success object and a failure handler
     * holding this observer.
     */
    class LigFragmentListenerRelease4(val fragment: LigFragment) :
        (MessageLiveData.MessageObserver<String>) -> Unit {
        override fun invoke(observer: MessageLiveData.MessageObserver<String>) {
            observer.success(LigFragmentListenerRelease4Success)
            observer.failed(LigFragmentListenerRelease4Failed(this))

        }
    }

    /**
     * Same success effect as the other releases: SendOrderYes(3) and the main route.
     */
    object LigFragmentListenerRelease4Success : (String?, Page?) -> Unit {
        override fun invoke(message: String?, page: Page?) {
            EventBus.getDefault().post(
                SendOrderYes(
                    3
                )
            )
            startActivity("/app/main")

        }

    }

    /**
     * Failure resets isDianWoDa, then pings the handler.
     */
    class LigFragmentListenerRelease4Failed(private val owner: LigFragmentListenerRelease4) :
        (String?, Int?) -> Unit {
        /**
         * The message carries no data; mHandler reads only the fragment's flags.
         */
        override fun invoke(message: String?, i: Int?) {
            owner.fragment.isDianWoDa = false
            owner.fragment.mHandler.sendMessage(Message())

        }
    }

    /**
     * Release observer for fenNiaoRelease.
     */
    class LigFragmentListenerRelease5(val fragment: LigFragment) :
        (MessageLiveData.MessageObserver<String>) -> Unit {
        override fun invoke(observer: MessageLiveData.MessageObserver<String>) {
            observer.success(LigFragmentListenerRelease5Success)
            observer.failed(LigFragmentListenerRelease5Failed(this))

        }
    }

    /**
     * The success object ignores the message and page.
     */
    object LigFragmentListenerRelease5Success : (String?, Page?) -> Unit {
        override fun invoke(message: String?, page: Page?) {
            EventBus.getDefault().post(
                SendOrderYes(
                    3
                )
            )
            startActivity("/app/main")

        }

    }

    class LigFragmentListenerRelease5Failed(private val owner: LigFragmentListenerRelease5) :
        (String?, Int?) -> Unit {
        /**
         * Clears isFengNiao; a failure for a carrier that was never sent cannot occur, since the
         * release request comes only from sendOrder.
         */
        override fun invoke(message: String?, i: Int?) {
            owner.fragment.isFengNiao = false
            owner.fragment.mHandler.sendMessage(Message())

        }
    }

    /**
     * Release observer for meiTuanRelease.
     */
    class LigFragmentListenerRelease6(val fragment: LigFragment) :
        (MessageLiveData.MessageObserver<String>) -> Unit {
        override fun invoke(observer: MessageLiveData.MessageObserver<String>) {
            observer.success(LigFragmentListenerRelease6Success)
            observer.failed(LigFragmentListenerRelease6Failed(this))

        }
    }

    object LigFragmentListenerRelease6Success : (String?, Page?) -> Unit {
        override fun invoke(message: String?, page: Page?) {
            EventBus.getDefault().post(
                SendOrderYes(
                    3
                )
            )
            startActivity("/app/main")

        }

    }

    class LigFragmentListenerRelease6Failed(private val owner: LigFragmentListenerRelease6) :
        (String?, Int?) -> Unit {
        /**
         * Clears isMeiTuan and triggers the all-failed check.
         */
        override fun invoke(message: String?, i: Int?) {
            owner.fragment.isMeiTuan = false
            owner.fragment.mHandler.sendMessage(Message())

        }
    }

    /**
     * Release observer for shunFengRelease.
     */
    class LigFragmentListenerRelease7(val fragment: LigFragment) :
        (MessageLiveData.MessageObserver<String>) -> Unit {
        override fun invoke(observer: MessageLiveData.MessageObserver<String>) {
            observer.success(LigFragmentListenerRelease7Success)
            observer.failed(LigFragmentListenerRelease7Failed(this))

        }
    }

    object LigFragmentListenerRelease7Success : (String?, Page?) -> Unit {
        override fun invoke(message: String?, page: Page?) {
            EventBus.getDefault().post(
                SendOrderYes(
                    3
                )
            )
            startActivity("/app/main")

        }

    }

    class LigFragmentListenerRelease7Failed(private val owner: LigFragmentListenerRelease7) :
        (String?, Int?) -> Unit {
        /**
         * Clears isShunFeng; if other sent carriers are still pending, mHandler does nothing yet.
         */
        override fun invoke(message: String?, i: Int?) {
            owner.fragment.isShunFeng = false
            owner.fragment.mHandler.sendMessage(Message())

        }
    }

    /**
     * Release observer for shanSongRelease.
     */
    class LigFragmentListenerRelease8(val fragment: LigFragment) :
        (MessageLiveData.MessageObserver<String>) -> Unit {
        override fun invoke(observer: MessageLiveData.MessageObserver<String>) {
            observer.success(LigFragmentListenerRelease8Success)
            observer.failed(LigFragmentListenerRelease8Failed(this))

        }
    }

    object LigFragmentListenerRelease8Success : (String?, Page?) -> Unit {
        override fun invoke(message: String?, page: Page?) {
            EventBus.getDefault().post(
                SendOrderYes(
                    3
                )
            )
            startActivity("/app/main")

        }

    }

    class LigFragmentListenerRelease8Failed(private val owner: LigFragmentListenerRelease8) :
        (String?, Int?) -> Unit {
        /**
         * Clears isShanSong and pings mHandler.
         */
        override fun invoke(message: String?, i: Int?) {
            owner.fragment.isShanSong = false
            owner.fragment.mHandler.sendMessage(Message())

        }
    }

    /**
     * Release observer for uURelease.
     */
    class LigFragmentListenerRelease9(val fragment: LigFragment) :
        (MessageLiveData.MessageObserver<String>) -> Unit {
        override fun invoke(observer: MessageLiveData.MessageObserver<String>) {
            observer.success(LigFragmentListenerRelease9Success)
            observer.failed(LigFragmentListenerRelease9Failed(this))

        }
    }

    object LigFragmentListenerRelease9Success : (String?, Page?) -> Unit {
        override fun invoke(message: String?, page: Page?) {
            EventBus.getDefault().post(
                SendOrderYes(
                    3
                )
            )
            startActivity("/app/main")

        }

    }

    class LigFragmentListenerRelease9Failed(private val owner: LigFragmentListenerRelease9) :
        (String?, Int?) -> Unit {
        /**
         * Clears isUU; a message still queued when the fragment stops is dropped by onStop.
         */
        override fun invoke(message: String?, i: Int?) {
            owner.fragment.isUU = false
            owner.fragment.mHandler.sendMessage(Message())

        }
    }

    /**
     * Release observer for kuaiFuWuRelease.
     */
    class KuaiFuWuObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<String>) -> Unit {

        override fun invoke(p1: MessageLiveData.MessageObserver<String>) {
            p1.success(KuaiFuWuSuccessHandler)
            p1.failed(KuaiFuWuFailedHandler(this))
        }
    }

    /**
     * Posts SendOrderYes(3) and opens the main route, like the other release successes.
     */
    object KuaiFuWuSuccessHandler : (String?, Page?) -> Unit {

        override fun invoke(p1: String?, p2: Page?) {
            EventBus.getDefault().post(SendOrderYes(3))
            startActivity("/app/main")
        }
    }

    class KuaiFuWuFailedHandler(val observer: KuaiFuWuObserver) : (String?, Int?) -> Unit {

        /**
         * Clears isKuaiFuWu and triggers the all-failed check.
         */
        override fun invoke(p1: String?, p2: Int?) {
            observer.fragment.isKuaiFuWu = false
            observer.fragment.mHandler.sendMessage(Message())
        }
    }

    /**
     * Registers only a success callback, so a failed coupon load leaves clCoupon as it was.
     */
    class LigFragmentGetDataObserver(val fragment: LigFragment):(MessageLiveData.MessageObserver<List<CouponBean>>) -> Unit{
        override fun invoke(p1: MessageLiveData.MessageObserver<List<CouponBean>>) {
            p1.success(LigFragmentGetDataSuccess(fragment))
        }

    }

    class LigFragmentGetDataSuccess( val fragment: LigFragment):(List<CouponBean>?, Page?) -> Unit{
        /**
         * The list order decides the default coupon: a non-empty list shows the coupon row, sets
         * hasCoupon and applies the first entry at once through useCoupon.
         */
        override fun invoke(p1: List<CouponBean>?, p2: Page?) {
            val binding = fragment.viewDataBinding
            // For a null list the block hides the coupon row and returns from invoke.
            p1?:let {
                binding.clCoupon.visibility = View.GONE
                return@invoke
            }
            // An empty list hides the coupon row and leaves hasCoupon and couponBean unchanged.
            p1.size.let {
                if(it > 0){
                    binding.clCoupon.visibility = View.VISIBLE
                    fragment.hasCoupon = true
                    fragment.couponBean = p1[0]
                    fragment.useCoupon()
                }else{
                    binding.clCoupon.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Its type is what couponHandler hands to the Moshi adapter when parsing the discount data.
     */
    class LigFragmentCouponHandlerTypeToken:TypeToken<LigDiscount>()
}
