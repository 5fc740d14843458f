/*
 * Drives the money screens reached from the user tab under Robolectric: balance, recharge by
 * Alipay and WeChat, payment and consumption records, coupons, the day report and an expired
 * login. Accounts are set up through loginThroughBackend and Backend, and the other side (shops,
 * platform orders, payments) through api(), which calls the server with the saved token, so the
 * screens show server state the tests made. The user tab is hosted in a bare activity, and tap()
 * resets the repeat-click guard so taps need no real delay. The @After method puts the payment
 * result and the time zone back, since both are global and tests change them.
 */
package com.zd.user

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.alipay.sdk.app.PayTask
import com.liang.http.httpGet
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zd.base.http.bean.IResponse
import com.zd.base.router.arouterBuild
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.RepeatClickUtil
import com.zd.user.activity.UserFragment
import com.zd.user.activity.other.CouponActivity
import com.zd.user.activity.other.DayReportActivity
import com.zd.user.activity.other.MoneyCreditActivity
import com.zd.user.activity.other.RecordActivity
import com.zd.user.activity.other.UserMoneyActivity
import com.zd.user.databinding.FragmentUserBinding
import com.zd.user.wxapi.WXPayEntryActivity
import com.zd.yssd.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.TimeZone
import com.tencent.mm.opensdk.channel.a.a as MMessage

/** Money jobs from the user tab: balance, recharge (Alipay, WeChat), records, coupons, day report. Phones 1371000xxxx. */
class MoneyJobsTest : AppTest() {
    /**
     * The default time zone when the test object is built, restored after each test since the day
     * report test changes it.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun unpaidAgain() {
        // "6001" is the result under which a recharge ends with the cancel toast, which the unpaid
        // tests rely on.
        PayTask.setResultStatus("6001")
        TimeZone.setDefault(zone)
    }

    /** What the account's other side (a shop platform, the back office) does through the backend. */
    private fun api(path: String, vararg p: Pair<String, String>) = runBlocking {
        // Calls the server under the saved token, so it acts as whoever logged in last; the pairs
        // become query parameters, and !! fails on a missing reply.
        httpGet<IResponse>("https://user.api.example$path", header = mapOf("Authorization" to PreferencesUtil.getString("token")), params = mapOf(*p))!!
    }

    /** A logged-in account with money and a shop whose platform orders are taken at once; returns the shop id. */
    private fun shopOwner(phone: String, yuan: Double): String {
        loginThroughBackend(phone)
        Backend.credit(phone, yuan)
        api("/shop/add", "shop_name" to "店$phone", "phone" to phone, "province" to "浙江省", "city" to "杭州市", "district" to "西湖区",
            "address" to "文三路1号", "shop_lat" to "30.0", "shop_lng" to "120.0")
        // Auto confirm on, so platform orders are taken without a tap on the shop side.
        api("/other/auto/confirm", "is_auto_confirm" to "1")
        // Pulls the first shop_id from the raw JSON of the shop list; the regex accepts the id
        // quoted or not.
        return Regex("\"shop_id\":\"?(\\d+)").find(api("/shop/list").response!!)!!.groupValues[1]
    }

    /** A platform order sent to 蜂鸟 (5.00 yuan at 1.1 km), then moved on by the courier `steps` times (3: delivered). */
    private fun order(phone: String, shop: String, source: String, steps: Int, tip: String? = null): String {
        val no = Backend.addPlatformOrder(mapOf("phone" to phone, "order_source_id" to source, "receiver_name" to "顾客",
            "receiver_phone" to "13000000000", "receiver_address" to "文三路2号", "receiver_lat" to "30.01", "receiver_lng" to "120.0"))
        // Creates the freight, prices it for the shop to the receiver's spot, then releases the
        // order.
        api("/freight/create", "shop_token" to no, "order_no" to no)
        api("/fn/freight", "shop_token" to no, "shop_id" to shop, "to_lat" to "30.01", "to_lng" to "120.0")
        api("/order/fn/release", "order_no" to no)
        if (tip != null) api("/order/add/tip", "order_no" to no, "tip" to tip)
        // Each courier step moves the order one stage; 0 leaves it released and unmoved.
        repeat(steps) { Backend.courierStep(no) }
        return no
    }

    /** A tap on a view on screen, a second or more after the last one (RepeatClickUtil drops quicker ones). */
    private fun tap(v: View) {
        // Fails if the view is hidden, so taps only land on what a user could reach.
        assertTrue(v.isShown)
        // Zeroes RepeatClickUtil's static last-click time by reflection, so the guard lets this
        // tap through without a one-second wait.
        RepeatClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        v.performClick()
        idle()
    }

    /** The user tab as MainActivity makes it (its route), in a host of its own: the order tab beside it is not part of these jobs. */
    private fun userTab(): FragmentUserBinding {
        // A plain AppCompatActivity hosts the tab; commitNow attaches it at once so its binding
        // exists on return.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = arouterBuild("/user/fragment").navigation() as UserFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idle()
        return tab.viewDataBinding
    }

    private fun <T : android.app.Activity> opened(name: String): T {
        // Takes the next started intent, checks its class name and launches it; fails if nothing
        // started.
        val intent = nextStarted()!!
        assertEquals(name, intent.component!!.className)
        return launch<T>(intent).also { idle() }
    }

    private fun rows(rv: RecyclerView): List<String> {
        // Measures at 480 px wide and up to 20000 px high so every row of a short list is laid out
        // as a child; each row becomes one string of its texts joined by spaces.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 480, rv.measuredHeight)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString(" ") }
    }

    /** A pull up at the end of the list (load more). */
    private fun pullUp(layout: View, list: RecyclerView) {
        // Laying the list out first puts its rows in place before the drag.
        rows(list)
        val t = SystemClock.uptimeMillis()
        // Down at y 400, move to 100, up at 100: a 300 px upward drag on the refresh layout, all
        // at one timestamp.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f))
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        idle()
    }

    @Test
    fun balanceShowsOnTheUserTabAndItsPageWithLinksToRecordsAndRecharge() {
        loginThroughBackend("13710000001")
        Backend.credit("13710000001", 500.0)
        val tab = userTab()
        assertEquals("余额     500.00元", tab.tvWalletBalance.text.toString())
        assertEquals("冻结金额    0.00元", tab.tvNoMoney.text.toString())
        assertEquals("优惠券    70.00元", tab.tvCouponNum.text.toString())
        tap(tab.llUserMoney)
        val page = opened<UserMoneyActivity>(UserMoneyActivity::class.java.name)
        assertEquals(listOf("500.00", "冻结金额  0.00元", "优惠券  70.00元"),
            with(page.viewDataBinding) { listOf(tvMoneySum, tvMoneyFrozen, tvMoneyCoupon).map { it.text.toString() } })
        tap(page.viewDataBinding.tvMoneyInsertRecord)
        // The top-up record link opens records with type 2.
        assertEquals(2, nextStarted()!!.getIntExtra("type", 0))
        tap(page.viewDataBinding.tvMoneyCredit)
        assertEquals(MoneyCreditActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    private fun recharge(phone: String): MoneyCreditActivity {
        // Every recharge test starts from a credited 100, the balance the unpaid tests check stays
        // unchanged.
        loginThroughBackend(phone)
        Backend.credit(phone, 100.0)
        tap(userTab().tvCredit)
        return opened(MoneyCreditActivity::class.java.name)
    }

    /**
     * The raw JSON list of payment records; "[]" when there are none.
     */
    private fun pays() = api("/app/pay/record").response!!

    @Test
    fun alipayRechargeOf500WithItsCouponTierStaysUnpaid() {
        val credit = recharge("13710000002")
        val b = credit.viewDataBinding
        tap(b.ll500)
        // Picking 500 shows its text and two coupon rows; each row's first word ending in 券 is its
        // coupon name.
        assertEquals("充500元，可得到500元余额及以下抵扣券(不提供退款服务)", b.tvCouponText.text.toString())
        assertEquals(listOf("9折充值抵扣券", "95折充值抵扣券"), rows(b.rvCreditCoupon).map { r -> r.split(" ").first { it.endsWith("券") } })
        tap(b.llMoneyZfb)
        tap(b.tvMoneyCreditYes)
        // With the default result the payment ends in the cancel toast and no dialog, leaves a
        // record with pay_status 0 and pay_type 1 for 500.00, and the balance stays 100.00.
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        assertTrue(pays().contains("\"pay_status\":\"0\"") && pays().contains("\"pay_type\":\"1\",\"payment\":\"500.00\""))
        assertTrue(api("/money/info").response!!.contains("\"surplus_money\":\"100.00\""))
    }

    @Test
    fun alipayAnsweringPaidOpensTheSuccessDialogThatLeadsToTheBalanceFetchedAgain() {
        val credit = recharge("13710000003")
        // "9000" makes PayTask answer paid.
        PayTask.setResultStatus("9000")
        tap(credit.viewDataBinding.llMoneyZfb)
        tap(credit.viewDataBinding.tvMoneyCreditYes)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && texts(dialog.window!!.decorView).contains("充值成功"))
        tap(dialog.findViewById(R.id.tv_money_yes)!!)
        assertTrue(credit.isFinishing)
        // The balance page opened after the dialog still shows 100.00, the amount credited before.
        assertEquals("100.00", opened<UserMoneyActivity>(UserMoneyActivity::class.java.name).viewDataBinding.tvMoneySum.text.toString())
    }

    /** WeChat's answer to the pay request, as WeChat sends it to <package>.wxapi.WXPayEntryActivity. */
    private fun weChatAnswers(errCode: Int): WXPayEntryActivity {
        val content = "weixin://sendresp"
        // Writes a PayResp with [errCode] into the extras, where the WeChat SDK reads it back.
        val extras = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
        // Looks up the entry declared under the app package and launches its target activity.
        val target = app.packageManager.getActivityInfo(ComponentName(app, "com.zd.yssd.wxapi.WXPayEntryActivity"), 0).targetActivity
        // The extras carry the SDK's message fields and a checksum made with the SDK's own helper
        // over the same content, version and package, so the activity takes the intent as coming
        // from WeChat.
        val intent = Intent().setClassName(app, target).putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", MMessage.a(content, 1, "com.tencent.mm"))
        return launch<WXPayEntryActivity>(intent).also { idle() }
    }

    @Test
    fun weChatRechargeOfATypedAmountIsSentTimes100AndOnlyWeChatsSuccessOpensTheDialog() {
        val credit = recharge("13710000004")
        val b = credit.viewDataBinding
        tap(b.etMoneyOther)
        b.etMoneyOther.setText("123")
        assertEquals("充123元，可得到123元余额及以下抵扣券(不提供退款服务)", b.tvCouponText.text.toString())
        assertEquals(View.GONE, b.llCreditCoupon.visibility)
        tap(b.tvMoneyCreditYes)
        // A typed 123 is recorded as pay_type 2 with payment 123.00.
        assertTrue(pays().contains("\"pay_type\":\"2\",\"payment\":\"123.00\""))
        // No WeChat app here: the request goes nowhere, nothing is paid.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        assertTrue(api("/money/info").response!!.contains("\"surplus_money\":\"100.00\""))
        // Cancel (-2) closes the entry screen with a toast ending in the code; success (0) shows
        // the success toast and the dialog.
        assertTrue(weChatAnswers(-2).isFinishing)
        assertEquals("用户取消-2", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        weChatAnswers(0)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("充值成功"))
    }

    @Test
    fun rechargeRules_noAmountIsRefusedAndATypedAmountTakesTheHighestTierItReaches() {
        val credit = recharge("13710000005")
        val b = credit.viewDataBinding
        tap(b.etMoneyOther)
        tap(b.tvMoneyCreditYes)
        // An empty amount is refused before any payment is recorded.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast())
        assertEquals("[]", pays())
        b.etMoneyOther.setText("0")
        tap(b.tvMoneyCreditYes)
        assertEquals("充值金额不正确", ShadowToast.getTextOfLatestToast())
        assertEquals("[]", pays())
        // Each row's first word starting with × is its count: 1500 gives 45 and 55, 4999 gives
        // three rows, and 5000 a larger set.
        for ((typed, tier) in listOf("1500" to listOf("45", "55"), "4999" to listOf("20", "85", "100"), "5000" to listOf("40", "270", "300"))) {
            b.etMoneyOther.setText(typed)
            assertEquals(tier, rows(b.rvCreditCoupon).map { r -> r.split(" ").first { it.startsWith("×") }.drop(1) })
        }
        b.etMoneyOther.setText("150")
        // 150 reaches no tier, so the coupon block is hidden.
        assertEquals(View.GONE, b.llCreditCoupon.visibility)
        // A fixed amount clears the typed one and shows its own text.
        tap(b.tvMoney50)
        assertEquals("", b.etMoneyOther.text.toString())
        assertEquals("充50元，可得到50元余额及以下抵扣券(不提供退款服务)", b.tvCouponText.text.toString())
    }

    @Test
    fun recordsShowConsumptionAndTopUpsPageByPage() {
        val shop = shopOwner("13710000006", 200.0)
        // Eleven delivered orders, one more than the ten rows a page shows.
        repeat(11) { order("13710000006", shop, "1", 3) }
        // payment is sent in hundredths, so 100 shows as 1.00元 and 1100 as 11.00元; pay_type
        // alternates 1 and 2.
        repeat(11) { api("/app/pay", "payment" to "${(it + 1) * 100}", "pay_type" to "${it % 2 + 1}") }
        tap(userTab().llUserMoney)
        tap(opened<UserMoneyActivity>(UserMoneyActivity::class.java.name).viewDataBinding.tvMoneyConsumeRecord)
        val records = opened<RecordActivity>(RecordActivity::class.java.name)
        val b = records.viewDataBinding
        val page1 = rows(b.rvRecord)
        assertEquals(10, page1.size)
        // Each consumption row starts with the order source, shows 5.00元 freight and ends in
        // 0.00元.
        assertTrue(page1.all { it.startsWith("美团#") && it.contains(" 5.00元 ") && it.endsWith(" 0.00元") })
        pullUp(b.recordRefresh, b.rvRecord)
        assertEquals(11, rows(b.rvRecord).size)
        // Switching to top-ups reloads page one, newest first: 11.00元 on top, 1.00元 last after the
        // second page.
        tap(b.llInsertRecord)
        assertEquals(10, rows(b.rvRecord).size)
        assertEquals("支付宝支付 11.00元", rows(b.rvRecord).first().split(" ").take(2).joinToString(" "))
        pullUp(b.recordRefresh, b.rvRecord)
        assertEquals(11, rows(b.rvRecord).size)
        assertEquals("支付宝支付 1.00元", rows(b.rvRecord).last().split(" ").take(2).joinToString(" "))
    }

    @Test
    fun couponsListTheAccountsCouponsOrTheEmptyView() {
        loginThroughBackend("13710000007")
        Backend.credit("13710000007", 2000.0)
        tap(userTab().tvCoupon)
        val coupons = opened<CouponActivity>(CouponActivity::class.java.name)
        // A credit of 2000 yields three coupons; each row is cut to its first and last words, name
        // and count.
        assertEquals(listOf("8折 ×20", "9折 ×85", "95折 ×100"), rows(coupons.viewDataBinding.rvCoupon).map { it.split(" ").let { w -> w.first() + " " + w.last() } })
        assertEquals(View.GONE, coupons.viewDataBinding.couponNo.visibility)
        // A second account with nothing credited shows the empty view.
        loginThroughBackend("13710000008")
        tap(userTab().tvCoupon)
        assertEquals(View.VISIBLE, opened<CouponActivity>(CouponActivity::class.java.name).viewDataBinding.couponNo.visibility)
    }

    /**
     * The view and every descendant, depth first, each parent before its children.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aLoginTheBackendNoLongerKnowsSendsTheRecordsPageToLogin() {
        // A token the backend does not know gives the expired toast and a jump to login on the
        // page's first request.
        PreferencesUtil.saveValue("token", "stale")
        launch<RecordActivity>(Intent(app, RecordActivity::class.java).putExtra("type", 2))
        idle()
        assertEquals("登录已过期,请重新登录!", ShadowToast.getTextOfLatestToast())
        assertEquals("com.zd.user.activity.pwd.LoginActivity", nextStarted()!!.component!!.className)
    }

    /** Turns the year wheel of the date picker the screen opened one year back, and confirms. */
    private fun pickAYearAgo() {
        // The first NumberPicker in the dialog is taken as the year wheel; lowering its value by
        // one goes a year back, then the 确定 button confirms.
        val views = all(ShadowDialog.getLatestDialog().window!!.decorView)
        views.filterIsInstance<NumberPicker>().first().apply { value -= 1 }
        views.first { it is Button && it.text == "确定" }.performClick()
        idle()
    }

    @Test
    fun dayReportCountsTodaysOrdersBySourceAndCourier() {
        // Pins the zone so the day the report counts as today is the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        val phone = "13710000009"
        val shop = shopOwner(phone, 100.0)
        // Four orders: source 1 delivered with a tip of 2, source 1 unmoved, source 2 cancelled,
        // source 2 moved one step.
        order(phone, shop, "1", 3, tip = "2")
        order(phone, shop, "1", 0)
        api("/order/cancel", "order_no" to order(phone, shop, "2", 0))
        order(phone, shop, "2", 1)
        val tab = userTab()
        tap(tab.tvDayReport)
        // Without the shop flag the report link shows the add-shop dialog; saving isShop lets it
        // open.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_add_shop_dialog)!!.isShown)
        PreferencesUtil.saveValue("isShop", true)
        tap(tab.tvDayReport)
        val report = opened<DayReportActivity>(DayReportActivity::class.java.name)
        val b = report.viewDataBinding
        fun counts() = listOf(b.tvCount1, b.tvCount2, b.tvCount3, b.tvCount4, b.tvCount5, b.tvCount6).map { it.text.toString() }
        // Over all sources: 4 orders, with the tip and freight sums 2.00 and ¥ 5.00.
        assertEquals(listOf("4", "1", "2", "1", "2.00", "¥ 5.00"), counts())
        fun choose(name: String) {
            // The choice list lives in a popup window, so it is found among the window manager's
            // views, the last being the newest.
            val list = Shadow.extract<ShadowWindowManagerImpl>(report.windowManager).views.mapNotNull { it.findViewById<RecyclerView>(R.id.rv_day_report) }.last()
            rows(list)
            all(list).first { it is TextView && it.text == name }.performClick()
            idle()
        }
        tap(b.llDayReportTop)
        choose("美团")
        // Filtering by the top choice leaves the two source-1 orders.
        assertEquals(listOf("2", "1", "1", "0", "2.00", "¥ 5.00"), counts())
        tap(b.llDayReportBottom)
        choose("蜂鸟")
        assertEquals(listOf("1", "1", "0", "0", "2.00", "¥ 5.00"), counts())
        tap(b.llDayTimeEnd)
        pickAYearAgo()
        // An end date a year before the start is refused with a toast.
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast())
        tap(b.llDayTimeStart)
        pickAYearAgo()
        tap(b.llDayTimeEnd)
        pickAYearAgo()
        // With both dates a year back no order falls in range, so every count is zero.
        assertEquals(listOf("0", "0", "0", "0", "0.00", "¥ 0.00"), counts())
    }
}
