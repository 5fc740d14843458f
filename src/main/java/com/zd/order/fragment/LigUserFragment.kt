/*
 * Drives a courier-dispatch screen for one order. It reads an EventToLigDate from the arguments,
 * loads order details if they are missing, calls createFreight, then loads the user's courier list
 * and asks for one quote per entry. The confirm button joins the selected rows' ps_id values into
 * ps_company_ids and calls orderCreate; on success each selected row goes through sendOrder, and
 * listenerRelease handles the release result. Most failures post EventLigFinish(0) on the
 * EventBus. The callbacks share params, orderInfo, orderNo and userLigList, so the order in which
 * responses arrive decides what later requests read.
 */
package com.zd.order.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.base.router.startActivity
import com.zd.common.bean.UserLigBean
import com.zd.common.widget.BaseFragment
import com.zd.common.widget.ToastUtils
import com.zd.order.R
import com.zd.order.adapter.LigUserAdapter
import com.zd.order.bean.EventLigFinish
import com.zd.order.bean.EventToLigDate
import com.zd.order.bean.OrderBean
import com.zd.order.bean.OrderInfoBean
import com.zd.order.bean.SendOrderYes
import com.zd.order.databinding.FragmentLigUserBinding
import com.zd.order.viewmodel.LigUserViewModel
import com.zd.order.viewmodel.OrderViewModel
import com.zd.order.viewmodel.OtherViewModel
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class LigUserFragment : BaseFragment<FragmentLigUserBinding>() {

    /**
     * useUU is read by testingUU; with isUU it decides whether a release failure ends the flow
     * through mHandler.
     */
    var useUU = false
    var useDaDaRed = false
    var useDaDa = false
    var useShanSong = false
    var useKuaiFuWu = false

    var useAiPaoTui = false
    var useDianWoDa = false
    var useMeiTuan = false
    var useShunFeng = false
    var useFengNiao = false

    var order: OrderBean? = null
    var orderInfo: OrderInfoBean? = null
    var type: String = ""
    var goodsType: String? = null
    var weight: String? = null
    /**
     * Set from the uUFreight response; the confirm handler sends it as order_no whenever type is
     * not "0".
     */
    private var orderNo = ""
    var ligIds = ""

    /**
     * Receives the empty message sent from the uURelease failure branch; if testingUU returns true
     * it shows a toast and posts EventLigFinish(0).
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (testingUU()) {
                ToastUtils().show(context!!, "下单失败!!")
                EventBus.getDefault().apply {
                    post(EventLigFinish(0))
                }
            }
        }
    }

    val ligUserAdapter: LigUserAdapter by lazy {
        LigUserAdapter()
    }
    /**
     * Replaced by a new map in the confirm handler, getLigFreight and sendOrder before each
     * request; the local params maps in init shadow this field.
     */
    var params = HashMap<String, String>()
    /**
     * Snapshot of the adapter items taken on confirm; the orderCreate observer uses it again to
     * find the selected rows.
     */
    var orderLig = ArrayList<UserLigBean>()
    /**
     * Holds the same entries as the adapter, in the same order, so freight results can update a
     * row and refresh it by index.
     */
    var userLigList = ArrayList<UserLigBean>()
    override fun setContentView(): Int {
        return R.layout.fragment_lig_user
    }

    /**
     * All start true; in this class only isUU changes, set to false when a release fails.
     */
    var isAiPaoTui : Boolean = true
    var isDaDa : Boolean = true
    var isDaDaRed : Boolean = true
    var isDianWoDa : Boolean = true
    var isFengNiao : Boolean = true
    var isMeiTuan : Boolean = true
    var isShunFeng : Boolean = true
    var isShanSong : Boolean = true
    var isUU : Boolean = true
    var isKuaiFuWu : Boolean = true


    var mModel: OrderViewModel? = null
    var mOther: OtherViewModel? = null
    var mUserLigModel: LigUserViewModel? = null
    override fun init(viewDataBinding: FragmentLigUserBinding, bundle: Bundle?) {
        viewDataBinding.rvLigUser.layoutManager = LinearLayoutManager(context!!)
        viewDataBinding.rvLigUser.adapter = ligUserAdapter

        // The cast to a non-null type throws if the toLigDate argument is missing, and type!!
        // requires the event to carry a type.
        val date = arguments?.getSerializable("toLigDate") as EventToLigDate
        order = date.order
        orderInfo = date.orderInfo
        type = date.type!!
        goodsType = date.goodsType
        weight = date.weight

        mModel = ViewModelProviders.of(this).get(OrderViewModel::class.java)
        mUserLigModel = ViewModelProviders.of(this).get(LigUserViewModel::class.java)
        mOther = ViewModelProviders.of(this).get(OtherViewModel::class.java)
        //生成uuid
        val mUUID = UUID.randomUUID().toString()
        // Without orderInfo, the order is fetched by order number and the orderDetail observer
        // below builds the same createFreight request; otherwise createFreight is called at once.
        if (orderInfo == null) {
            mModel?.orderDetail(order?.order_no!!)
        } else {
            val params = HashMap<String, String>()
            params["shop_token"] = mUUID
            if (type == "0") {
                // orderInfo is non-null in this branch, so the conditional always takes
                // orderInfo.order_no.
                params.put("order_no", if (orderInfo == null) order?.order_no!! else orderInfo?.order_no!!)
            }
            params.put("source_day_no", orderInfo?.source_day_no!!)
            params.put("remark", if (orderInfo?.remark == null) "" else orderInfo?.remark!!)

            mModel?.createFreight(params)
        }
        bindMessageObserver(mModel?.orderDetail!!) { data, msg ->
            if (data != null) {
                orderInfo = data

                val params = HashMap<String, String>()
                params["shop_token"] = mUUID
                if (type == "0") {
                    params.put("order_no", if (orderInfo == null) order?.order_no!! else orderInfo?.order_no!!)
                }
                params.put("source_day_no", orderInfo?.source_day_no!!)
                params.put("remark", if (orderInfo?.remark == null) "" else orderInfo?.remark!!)

                mModel?.createFreight(params)
            }
        }

        // A successful createFreight starts the courier list load; a failure ends the flow.
        mModel?.createFreight?.observe(this) {
            success { t, msg ->
                mUserLigModel?.getUserLig()
            }
            failed { msg, code ->
                EventBus.getDefault().apply {
                    post(EventLigFinish(0))
                }
            }
        }

        // On success the adapter and userLigList get the same list, and getLigFreight runs once
        // per entry keyed by its ps_id; orderInfo!! relies on orderInfo being set before
        // createFreight.
        mUserLigModel?.getUserLig?.observe(this) {
            success { t, msg ->
                if (t != null){
                    ligUserAdapter.clear()
                    ligUserAdapter.addAll(t)
                    userLigList.clear()
                    userLigList.addAll(t)
                    t.forEach {
                        getLigFreight(it.ps_id.toString(), orderInfo!!, mUUID)
                    }
                }
            }
            failed { msg, code ->
                EventBus.getDefault().apply {
                    post(EventLigFinish(0))
                }
            }
        }

        viewDataBinding.tvSendOrderYes.setOnClickListener(View.OnClickListener {
            orderLig.clear()
            orderLig.addAll(ligUserAdapter.items)
            val sb = StringBuffer()
            var isCheck = false
            orderLig.forEach {
                // isSelect!! throws if a row has no selection state.
                if (it.isSelect!!) {
                    sb.append(it.ps_id)
                    sb.append(",")
                    isCheck = true
                }
            }
            if (!isCheck) {
                ToastUtils().show(context!!, "请选择跑腿!!")
                return@OnClickListener
            }
            // Drops the trailing comma: selected ps_id values 7 and 3 build "7,3," and become
            // "7,3"; the isCheck guard above ensures the buffer is not empty.
            ligIds = sb.substring(0, sb.length - 1)

            // Disabled so a second tap cannot send another orderCreate for the same selection.
            viewDataBinding.tvSendOrderYes.isEnabled = false

            params = HashMap()
            params.clear()
            // Type "0" uses the loaded order's number; other types use orderNo from the ps_id 7
            // quote, which stays empty if that quote never succeeded.
            params["order_no"] = if (type == "0") orderInfo?.order_no!! else orderNo
            params["order_type"] = type
            // Type "2" sends only the old order number; other types send the full receiver and
            // shop fields.
            if (type == "2") {
                params.put("old_order_no", orderInfo?.order_no!!)
            } else {
                params["shop_id"] = "${orderInfo?.shop_id}"
                params["to_name"] = orderInfo?.receiver_name!!
                params["to_phone"] = orderInfo?.receiver_phone!!
                params["to_address"] = orderInfo?.receiver_address!!
                params["to_lat"] = orderInfo?.receiver_lat!!
                params["to_lng"] = orderInfo?.receiver_lng!!
                params["remark"] = if (orderInfo?.remark == null) "" else orderInfo?.remark!!
                params["source_day_no"] = orderInfo?.source_day_no!!
            }
            params["ps_company_ids"] = ligIds
            // goods_type and weight are sent only for type "1" with a goodsType set; weight!! then
            // requires a weight too.
            if (type == "1" && goodsType != null) {
                params["goods_type"] = goodsType!!
                params["weight"] = weight!!
            }
            mUserLigModel?.orderCreate(params)
        })

        viewDataBinding.tvSendOrderNo.setOnClickListener(View.OnClickListener {
            EventBus.getDefault().apply {
                post(EventLigFinish(0))
            }
        })

        mUserLigModel?.orderCreate?.observe(this) {
            // Each row marked selected in the confirm-time snapshot is released with the newly
            // created order_no and the same ids string; a null result shows a toast and ends the
            // flow.
            success { t, msg ->
                if (t != null) {
                    orderLig.forEach {
                        if (it.isSelect!!) {
                            sendOrder(it.ps_id!!, t?.order_no!!, ligIds)
                        }
                    }
                }
                if (t == null) {
                    ToastUtils().show(context!!, "创建订单失败!!")
                    EventBus.getDefault().apply {
                        post(EventLigFinish(0))
                    }
                }
            }
            failed { msg, code ->
                ToastUtils().show(context!!, "$msg")
                EventBus.getDefault().apply {
                    post(EventLigFinish(0))
                }
            }
        }

        listenerRelease()
    }

    fun getLigFreight(name: String, orderInfoBean: OrderInfoBean, uuid: String) {
        // Only ps_id "7" is matched; any other id leads to no request and its row keeps no quote.
        when (name) {

            "7" -> {
                params = HashMap()
                params.clear()
                params["shop_token"] = uuid
                params["shop_id"] = orderInfoBean.shop_id.toString()
                params["to_address"] = orderInfoBean.receiver_address!!
                params["to_lat"] = orderInfoBean.receiver_lat!!
                params["to_lng"] = orderInfoBean.receiver_lng!!
                if (type == "1"){
                    if (goodsType != null){
                        params["goods_type"] = goodsType!!
                        params["weight"] = weight!!
                    }
                }
                mUserLigModel?.uUFreight(params)
                // On success it stores order_no into orderNo and copies freight, distance and
                // account_balance onto the ps_id 7 row; on failure it marks that row with failed =
                // "1". In both cases that row is then refreshed by position.
                mUserLigModel?.uUFreight?.observe(this) {
                    success { t, msg ->
                        if (t != null) {
                            orderNo = t.order_no!!
                            var p = -1
                            // Every row with ps_id 7 is updated, but p ends at the last match, so
                            // only that position is notified.
                            for (index in userLigList.indices) {
                                if (userLigList[index].ps_id == 7) {
                                    userLigList[index].apply {
                                        freight = t?.freight
                                        distance = t?.distance
                                        account_balance = t?.account_balance
                                    }
                                    p = index
                                }
                            }
                            if (p != -1) {
                                ligUserAdapter.notifyItemChanged(p, userLigList[p])
                            }
                        }
                    }
                    failed { msg, code ->
                        var p = -1
                        for (index in userLigList.indices) {
                            if (userLigList[index].ps_id == 7) {
                                userLigList[index].apply {
                                    failed = "1"
                                }
                                p = index
                            }
                        }
                        if (p != -1) {
                            ligUserAdapter.notifyItemChanged(p, userLigList[p])
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the release request from the shop id, the created order number and the ids string;
     * only ids 7 reaches uURelease, any other id sends nothing.
     */
    fun sendOrder(ids: Int, order_no: String, ps_company_ids: String) {
        params = HashMap()
        params.clear()
        params.put("shop_id", orderInfo?.shop_id.toString())
        params["order_no"] = order_no
        params["ps_company_ids"] = ps_company_ids
        when (ids) {
            7 -> {
                mUserLigModel?.uURelease(params)
            }
        }
    }

    /**
     * Registered once at the end of init. On success it posts SendOrderYes(3) and opens
     * "/app/main"; on failure it shows the message, clears isUU and hands off to mHandler, which
     * then finds testingUU true and ends the flow.
     */
    fun listenerRelease() {
        mUserLigModel?.uURelease?.observe(this) {
            success { t, msg ->
                ToastUtils().show(context!!, "下单成功!!")
                EventBus.getDefault().apply {
                    post(SendOrderYes(3))
                }
                startActivity("/app/main")
            }
            failed { msg, code ->
                ToastUtils().show(context!!, "$msg")
                isUU = false
                mHandler.sendMessage(Message())
            }
        }
    }

    /**
     * True when either flag is false: useUU false with isUU true gives true, and after a release
     * failure isUU is false, so it returns true.
     */
    fun testingUU(): Boolean {
        return !useUU || !isUU
    }
}
