/*
 * Drives a top-up screen where the user picks a preset amount tile or types a custom amount, then
 * pays through WeChat Pay or Alipay. Tile taps go through setBack, which records the tile code in
 * pos and the amount in money_number, redraws the highlights and picks a coupon list through one
 * of the setNNN helpers. The custom field's watcher picks the coupon list from the typed number.
 * On confirm, the amount times 100 goes to MoneyViewModel, and its observed responses start the
 * chosen SDK. Alipay results return through mHandler, and WeChat results return as WeiXBean
 * events; both can open the success dialog in setDia.
 */
package com.zd.user.activity.other

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zd.base.bean.MessageWrap
import com.zd.base.router.startActivity
import com.zd.base.utils.RepeatClickUtil
import com.zd.base.utils.getResColor
import com.zd.base.utils.logd
import com.zd.common.PreConstant
import com.zd.common.bean.WeiXBean
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.common.widget.startPreviewWebActivity
import com.zd.user.R
import com.zd.user.adapter.MoneyCouponAdapter
import com.zd.user.bean.CreditCouponBean
import com.zd.user.bean.WxPayBean
import com.zd.user.databinding.ActivityMoneyCreditBinding
import com.zd.user.viewmodel.MoneyViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoneyCreditActivity : com.zd.common.widget.BaseActivity<ActivityMoneyCreditBinding>() {
    /**
     * Its insertPay and insertZFB calls are made by the confirm button, and their results are
     * observed in init to start the matching payment SDK.
     */
    val mMode: MoneyViewModel by lazy { ViewModelProviders.of(this).get(MoneyViewModel::class.java) }
    /**
     * Rebuilt on each WeChat payment from the appid in the server response.
     */
    private var api: IWXAPI? = null
    /**
     * Code of the last tile passed to setBack: 1 to 6 and 8 are presets, and 7 is the custom
     * field. Confirm re-reads the field only when this is 7.
     */
    private var pos = 0
    private val adapter by lazy { MoneyCouponAdapter() }

    /**
     * Amount in whole units as a string. The summary text uses it as is, and confirm multiplies it
     * by 100.
     */
    private var money_number = "0"
    /**
     * The Message.what used for Alipay results, and the key that onDestroy removes.
     */
    private val SDK_PAY_FLAG = 1

    /**
     * 2 sends the confirm to insertPay and the WeChat path, and 1 sends it to insertZFB and
     * Alipay. It starts at 2.
     */
    private var posSelect = 2
    /**
     * Scratch list that each setNNN helper rebuilds and then copies into the adapter.
     */
    private val couponList = mutableListOf<CreditCouponBean>()

    override fun setContentView() = R.layout.activity_money_credit

    @SuppressLint("CheckResult")
    override fun init(viewDataBinding: ActivityMoneyCreditBinding, savedInstanceState: Bundle?) {
        setupToolbar(title = "在线充值", backgroundColor = R.color.white)
        EventBus.getDefault().register(this)
        viewDataBinding.rvCreditCoupon.layoutManager = LinearLayoutManager(this)
        viewDataBinding.rvCreditCoupon.adapter = adapter

        // Preselects the 50 tile before any listener exists, so money_number is "50" from the
        // start.
        setBack(1)
        viewDataBinding.tvMoney50.setOnClickListener { setBack(1) }
        viewDataBinding.tvMoney100.setOnClickListener { setBack(2) }
        viewDataBinding.ll200.setOnClickListener { setBack(3) }
        viewDataBinding.ll500.setOnClickListener { setBack(4) }
        viewDataBinding.ll1000.setOnClickListener { setBack(5) }
        viewDataBinding.ll2000.setOnClickListener { setBack(6) }
        // The 5000 tile uses code 8 because 7 belongs to the custom field.
        viewDataBinding.ll5000.setOnClickListener { setBack(8) }
        // Gaining focus and clicking both switch to custom mode, which clears every tile
        // highlight.
        viewDataBinding.etMoneyOther.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) setBack(7)
        }
        viewDataBinding.etMoneyOther.setOnClickListener { setBack(7) }
        viewDataBinding.llMoneyWeix.setOnClickListener { setSelect(2) }
        viewDataBinding.llMoneyZfb.setOnClickListener { setSelect(1) }

        viewDataBinding.etMoneyOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Rebuilds the summary and chooses the coupon tier from the typed number, checking the
            // highest threshold first. For example, 750 fails 5000, 2000 and 1000, then matches
            // 500 and calls set500, while 150 hides the list. Empty text changes nothing, so
            // setBack clearing the field keeps the list it just chose.
            override fun afterTextChanged(s: Editable?) {
                val s1 = viewDataBinding.etMoneyOther.text.toString()
                if (s1 != "") {
                    viewDataBinding.tvCouponText.text = "充" + s1 + "元，可得到" + s1 + "元余额及以下抵扣券(不提供退款服务)"
                    when {
                        s1.toInt() >= 5000 -> set5000()
                        s1.toInt() >= 2000 -> set2000()
                        s1.toInt() >= 1000 -> set1000()
                        s1.toInt() >= 500 -> set500()
                        s1.toInt() >= 200 -> set200()
                        else -> viewDataBinding.llCreditCoupon.visibility = View.GONE
                    }
                }
            }
        })

        viewDataBinding.tvMoneyCreditYes.setOnClickListener {
            // Continues only when isFastClick returns true.
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            if (money_number == "0") {
                ToastUtils().show(this, "请输入充值金额")
                return@setOnClickListener
            }
            // money_number was copied from the field when custom mode started, so the field is
            // read again here to get what the user typed afterwards.
            if (pos == 7) {
                if (viewDataBinding.etMoneyOther.text.toString() == "") {
                    ToastUtils().show(this, "请输入充值金额")
                    return@setOnClickListener
                } else {
                    money_number = viewDataBinding.etMoneyOther.text.toString()
                }
            }
            // Converts to the smallest unit before sending. For example, "50" becomes 5000 and is
            // passed as "5000".
            val i = money_number.toInt() * 100
            if (posSelect == 2) {
                mMode.insertPay(i.toString(), posSelect)
            } else {
                mMode.insertZFB(i.toString(), posSelect)
            }
        }
        // Stores the response appid in PreConstant before starting WeChat, then posts the "money"
        // message right after the request is sent, before any payment outcome is known.
        bindMessageObserver(mMode.insertPay) { data, message ->
            PreConstant.appId.WXAppID = data?.appid!!
            weixPay(data)
            EventBus.getDefault().post(MessageWrap.getInstance("money"))
        }
        // The resp string is the signed order passed straight to the Alipay SDK.
        bindMessageObserver(mMode.insertZFB) { data, message ->
            logd("调起支付宝前去支付:")
            aliPay(data?.resp!!)
        }

        // Opens the recharge agreement bundled in the app assets.
        viewDataBinding.llCreditService.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            startPreviewWebActivity(title = "充值协议",url = "file:///android_asset/service_credit.html")
        }
    }

    /**
     * Stores the payment method and swaps the two check icons, so exactly one of them shows as
     * selected for the values 1 and 2.
     */
    fun setSelect(point: Int) {
        posSelect = point
        viewDataBinding.ivMoneyWeix.setBackgroundResource(if (point == 2) R.mipmap.icon_shop_yes else R.mipmap.icon_shop_no)
        viewDataBinding.ivMoneyZfb.setBackgroundResource(if (point == 1) R.mipmap.icon_shop_yes else R.mipmap.icon_shop_no)
    }

    /**
     * Maps a tile code to its amount and coupon list, then redraws every tile. For example, code 4
     * sets "500", calls set500 and highlights only ll500 and its texts.
     */
    fun setBack(point: Int) {
        logd("point:$point")
        pos = point
        when (point) {
            1 -> {
                money_number = "50"
                viewDataBinding.llCreditCoupon.visibility = View.GONE
            }
            2 -> {
                money_number = "100"
                viewDataBinding.llCreditCoupon.visibility = View.GONE
            }
            3 -> {
                money_number = "200"
                set200()
            }

            4 -> {
                money_number = "500"
                set500()
            }
            5 -> {
                money_number = "1000"
                set1000()
            }
            6 -> {
                money_number = "2000"
                set2000()
            }
            7 -> {
                // May be empty when the field gets focus before anything is typed, and confirm
                // catches that case.
                money_number = viewDataBinding.etMoneyOther.text.toString()
            }

            8 -> {
                money_number = "5000"
                set5000()
            }
        }
        // For code 7 this shows the field's text at the moment of the call, and the watcher
        // updates it as the user types.
        viewDataBinding.tvCouponText.text = "充" + money_number + "元，可得到" + money_number + "元余额及以下抵扣券(不提供退款服务)"
        // Each tile is highlighted only when its code equals point, so code 7 leaves all of them
        // plain.
        viewDataBinding.tvMoney50.setBackgroundResource(if (point == 1) R.drawable.shape_blue_stroke_6 else R.drawable.shape_white_stroke_gray_6)
        viewDataBinding.tvMoney50.setTextColor(getResColor(if (point == 1) R.color.blue_a else R.color.test_3))
        viewDataBinding.tvMoney100.setBackgroundResource(if (point == 2) R.drawable.shape_blue_stroke_6 else R.drawable.shape_white_stroke_gray_6)
        viewDataBinding.tvMoney100.setTextColor(getResColor(if (point == 2) R.color.blue_a else R.color.test_3))
        viewDataBinding.ll200.setBackgroundResource(if (point == 3) R.drawable.shape_blue_stroke_6 else R.drawable.shape_white_stroke_gray_6)
        viewDataBinding.tvMoney200.setTextColor(getResColor(if (point == 3) R.color.blue_a else R.color.test_3))
        viewDataBinding.tvCoupon200.setTextColor(getResColor(if (point == 3) R.color.blue_a else R.color.black_c))
        viewDataBinding.ll500.setBackgroundResource(if (point == 4) R.drawable.shape_blue_stroke_6 else R.drawable.shape_white_stroke_gray_6)
        viewDataBinding.tvMoney500.setTextColor(getResColor(if (point == 4) R.color.blue_a else R.color.test_3))
        viewDataBinding.tvCoupon500.setTextColor(getResColor(if (point == 4) R.color.blue_a else R.color.black_c))
        viewDataBinding.ll1000.setBackgroundResource(if (point == 5) R.drawable.shape_blue_stroke_6 else R.drawable.shape_white_stroke_gray_6)
        viewDataBinding.tvMoney1000.setTextColor(getResColor(if (point == 5) R.color.blue_a else R.color.test_3))
        viewDataBinding.tvCoupon1000.setTextColor(getResColor(if (point == 5) R.color.blue_a else R.color.black_c))
        viewDataBinding.ll2000.setBackgroundResource(if (point == 6) R.drawable.shape_blue_stroke_6 else R.drawable.shape_white_stroke_gray_6)
        viewDataBinding.tvMoney2000.setTextColor(getResColor(if (point == 6) R.color.blue_a else R.color.test_3))
        viewDataBinding.tvCoupon2000.setTextColor(getResColor(if (point == 6) R.color.blue_a else R.color.black_c))
        viewDataBinding.ll5000.setBackgroundResource(if (point == 8) R.drawable.shape_blue_stroke_6 else R.drawable.shape_white_stroke_gray_6)
        viewDataBinding.tvMoney5000.setTextColor(getResColor(if (point == 8) R.color.blue_a else R.color.test_3))
        viewDataBinding.tvCoupon5000.setTextColor(getResColor(if (point == 8) R.color.blue_a else R.color.black_c))
        // Clearing the field runs the watcher with empty text, which it ignores, so the coupon
        // list set above stays.
        if (point != 7) {
            viewDataBinding.etMoneyOther.setText("")
        }
    }

    /**
     * Each setNNN helper follows the same order: show the list, clear both adapter and couponList,
     * add fixed entries, then copy them into the adapter. This tier has one entry, the 500 and
     * 1000 tiers two, and the 2000 and 5000 tiers three.
     */
    private fun set200() {
        viewDataBinding.llCreditCoupon.visibility = View.VISIBLE
        adapter.clear()
        couponList.clear()
        couponList.add(CreditCouponBean("95", "最高减1元", "95折充值抵扣券", "20"))
        adapter.addAll(couponList)
    }

    private fun set500() {
        viewDataBinding.llCreditCoupon.visibility = View.VISIBLE
        adapter.clear()
        couponList.clear()
        couponList.add(CreditCouponBean("9", "最高减2元", "9折充值抵扣券", "20"))
        couponList.add(CreditCouponBean("95", "最高减1元", "95折充值抵扣券", "30"))
        adapter.addAll(couponList)
    }

    private fun set1000() {
        viewDataBinding.llCreditCoupon.visibility = View.VISIBLE
        adapter.clear()
        couponList.clear()
        couponList.add(CreditCouponBean("9", "最高减2元", "9折充值抵扣券", "45"))
        couponList.add(CreditCouponBean("95", "最高减1元", "95折充值抵扣券", "55"))
        adapter.addAll(couponList)
    }

    private fun set2000() {
        viewDataBinding.llCreditCoupon.visibility = View.VISIBLE
        adapter.clear()
        couponList.clear()
        couponList.add(CreditCouponBean("8", "最高减4元", "8折充值抵扣券", "20"))
        couponList.add(CreditCouponBean("9", "最高减2元", "9折充值抵扣券", "85"))
        couponList.add(CreditCouponBean("95", "最高减1元", "95折充值抵扣券", "100"))
        adapter.addAll(couponList)
    }

    private fun set5000() {
        viewDataBinding.llCreditCoupon.visibility = View.VISIBLE
        adapter.clear()
        couponList.clear()
        couponList.add(CreditCouponBean("8", "最高减4元", "8折充值抵扣券", "40"))
        couponList.add(CreditCouponBean("9", "最高减2元", "9折充值抵扣券", "270"))
        couponList.add(CreditCouponBean("95", "最高减1元", "95折充值抵扣券", "300"))
        adapter.addAll(couponList)
    }

    /**
     * Builds a PayReq entirely from the server response fields and hands it to the WeChat API. The
     * outcome is not read here, and only the boolean from sendReq is logged.
     */
    private fun weixPay(it: WxPayBean) {
        api = WXAPIFactory.createWXAPI(this, it.appid);
        api?.registerApp(it.appid)
        logd("调起微信前去支付:")
        val req = PayReq()  //包装微信支付包
        req.appId = it.appid
        req.partnerId = it.partnerid.toString()
        req.prepayId = it.prepay_id
        // A fixed literal, not a value taken from the response.
        req.packageValue = "Sign=WXPay"
        req.nonceStr = it.nonce_str
        req.timeStamp = it.time_stamp
        req.sign = it.pay_sign
        logd("调起微信前去支付:" + api?.sendReq(req))
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result map is
     * posted to mHandler to be handled on the main thread.
     */
    fun aliPay(data: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this@MoneyCreditActivity)
            //调用支付接口，获取支付结果
            val result: Map<String, String> = alipay.payV2(data, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    //设置异步回调
    private val mHandler: Handler = object : Handler() {
        // Created with the no-argument Handler constructor during activity construction, so it
        // uses the looper of the thread that builds the activity.
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The result map comes only from aliPay, which is why this cast holds.
                    val payResult = msg.obj as Map<String, String>
                    // Only resultStatus 9000 counts as success. It toasts, posts the same "money"
                    // message as the WeChat path and opens the success dialog.
                    when {
                        "9000" == payResult["resultStatus"] -> {
                            ToastUtils().show(this@MoneyCreditActivity, "支付成功")
                            EventBus.getDefault().post(MessageWrap.getInstance("money"))
                            setDia()
                        }
                        payResult["resultStatus"] == "8000" -> // 后台交易正在处理中，需延迟确认
                            ToastUtils().show(this@MoneyCreditActivity, "支付结果确认中")
                        payResult["resultStatus"] == "6001" -> // 用户中途取消
                            ToastUtils().show(this@MoneyCreditActivity, "取消支付")
                        else -> // 网络错误/系统错误
                            ToastUtils().show(this@MoneyCreditActivity, "支付失败")
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread. Only a WeiXBean whose message equals the success text opens
     * the dialog, and other messages are just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: WeiXBean) {
        logd("onMessageEvent:${message.message}")
        when {
            message.message == "支付成功" -> setDia()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping a pending Alipay result stops the handler from showing a toast or dialog for a
        // destroyed activity.
        if (mHandler.hasMessages(SDK_PAY_FLAG)) {
            mHandler.removeMessages(SDK_PAY_FLAG)
        }
        // Matches the register call in init, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds and shows a new dialog on each call. Its lazy locals are first created where
     * setContentView reads them.
     */
    fun setDia() {
        val mDialog: Dialog by lazy { object : Dialog(this@MoneyCreditActivity, R.style.simpleDialogStyle) {} }
        val ynDialog: View by lazy { LayoutInflater.from(this@MoneyCreditActivity).inflate(R.layout.dialog_money_yes, null) }
        mDialog.setContentView(ynDialog)
        mDialog.show()
        ImageLoaderImp.loadNumber(R.mipmap.gif_money_yes, ynDialog.findViewById<ImageView>(R.id.iv_money_yes), 1)
        // The button in the dialog opens the "/user/UserMoney" route and finishes this screen.
        ynDialog.findViewById<TextView>(R.id.tv_money_yes).setOnClickListener {
            "/user/UserMoney".startActivity()
            finish()
        }
    }

}
