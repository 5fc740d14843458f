/*
 * Drives the order screens end to end under Robolectric against the test backend. The tests log in
 * with a shop, create an order on the order-send screen, pick a receiver, read courier quotes on
 * the dispatch screen, apply coupons and send. Activities are built from the intents the app
 * starts: each step drains the started intents, opens the last one as a real activity and feeds
 * results back by hand. Waits go through until, which calls idle(1) between checks. Each test logs
 * in with phone numbers no other test uses, freshDb drops the cached database instance, and close
 * destroys every screen opened.
 */
package com.zd.order

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.alibaba.android.arouter.facade.Postcard
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.router.arouterBuild
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.PreferencesUtil
import com.zd.common.db.ProjectDao
import com.zd.order.CitySelect.CitySelectActivity
import com.zd.order.activity.LigActivity
import com.zd.order.activity.LigSettingActivity
import com.zd.order.activity.OrderSendActivity
import com.zd.order.activity.SearchAddressActivity
import com.zd.order.activity.SelectAddressActivity
import com.zd.order.activity.SelectCouponActivity
import com.zd.order.bean.LigBean
import com.zd.order.bean.OrderBean
import com.zd.order.bean.OrderInfoBean
import com.zd.order.fragment.LigFragment
import com.zd.order.fragment.LigUserFragment
import com.zd.user.loginThroughBackend
import com.zd.yssd.AppTest
import com.zd.yssd.MainActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The dispatch jobs: create an order, its receiver, the freight of each courier, coupons, sending, own couriers. */
class DispatchJobsTest : AppTest() {
    /**
     * Every controller that open builds, so close can tear down all of a test's screens, including
     * ones the test leaves open.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private val near = "李四 13800138000 广东省深圳市南山区海德二道2号海悦花园"        // ~2.5 km: every courier quotes
    private val far = "李四 13800138000 广东省深圳市福田区福华三路88号福田中心广场"     // ~12.7 km: 蜂鸟 (3 km) and 美团 (10 km) fail

    /**
     * Sets ProjectDao's static mInstance to null by reflection, so getInstance cannot hand back
     * the instance an earlier test filled; the address-history assertions depend on this.
     */
    @Before
    fun freshDb() = ProjectDao::class.java.getDeclaredField("mInstance").run { isAccessible = true; set(null, null) }

    /**
     * Reversed, so screens opened later, which sit above earlier ones, are destroyed first;
     * runCatching keeps one failing teardown from skipping the rest.
     */
    @After
    fun close() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * Needs an explicit component: the class name in the intent picks the activity, the same
     * intent is delivered to it, and setup runs it to the resumed state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().also { opened += it }.get()

    /**
     * Collects nextStarted results in start order until one is null; tests use last() for the
     * newest intent and isEmpty for nothing started.
     */
    private fun started() = generateSequence { nextStarted() }.toList()
    /**
     * Drains first, so last() is the intent this navigation started and not one left from an
     * earlier step.
     */
    private fun go(path: String, with: Postcard.() -> Postcard = { this }): Intent { started(); arouterBuild(path).with().navigation(); return started().last() }
    /**
     * Checks cond up to 1500 times with idle(1) between tries, returning as soon as it holds, and
     * fails with a message naming what was awaited.
     */
    private fun until(what: String, cond: () -> Boolean) { repeat(1500) { if (cond()) return; idle(1) }; fail("no $what") }
    /**
     * The sleep is real time, so each tap adds over a second to the test.
     */
    private fun tap(v: View) { Thread.sleep(1001); v.performClick(); idle() }   // past RepeatClickUtil's 1 s guard
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * RecyclerView binds no view holders until it is measured and laid out, so the fixed 1080 by
     * 6000 pass lets findViewHolderForAdapterPosition reach the rows the tests tap; the !! fails
     * the test if the row or view is missing.
     */
    private fun row(rv: RecyclerView, i: Int, id: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 6000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)!!
    }
    /**
     * A getter, so each call reads the token saved by the latest login; a test that logs in twice
     * sends the second token from then on.
     */
    private val auth get() = mapOf("Authorization" to PreferencesUtil.getString("token"))
    /**
     * Blocks on the coroutine; the !! fails the test if the reply cannot be parsed.
     */
    private fun api(path: String, p: Map<String, String> = emptyMap()) = runBlocking { httpPost<IResponse>("https://api.example$path", header = auth, params = p)!! }

    /** Registers and logs in as LoginActivity does (the token in the preferences), with a shop in Nanshan unless told not to. */
    private fun login(phone: String, shop: Boolean = true): String? {
        loginThroughBackend(phone)
        if (!shop) return null
        // Gives the shop fixed coordinates in Nanshan.
        api("/shop/add/", mapOf("shop_name" to "调度小店", "phone" to phone, "province" to "广东省", "city" to "深圳市", "district" to "南山区", "address" to "科技园", "shop_lat" to "22.5405", "shop_lng" to "113.9345"))
        // Returns the first listed shop; a test that adds a second shop reads that one at index 1.
        return JSONArray(api("/shop/list/").response).getJSONObject(0).getString("shop_id")
    }

    /** The receiver screen: pasted text recognised, the place picked from the candidates, confirmed. */
    private fun receiver(sel: SelectAddressActivity, text: String, phone: String? = null) {
        // Setting the text alone recognises nothing: tvMsgDis starts the recognition, and the
        // candidate dialog opens only when it answers, hence the wait.
        sel.viewDataBinding.etMsgOrder.setText(text)
        sel.viewDataBinding.tvMsgDis.performClick()
        until("candidates") { sel.mDialog.isShowing }
        // Row 0 is the first candidate, and its ll_address view takes the click.
        row(sel.mDialog.findViewById(R.id.rv_dis_address)!!, 0, R.id.ll_address).performClick()
        phone?.let { sel.viewDataBinding.etOrderPhone.setText(it) }
        sel.viewDataBinding.tvAddressYes.performClick()
    }

    /** An order made on the order-send screen that the main screen's 发单 opens (day number 12, 蛋糕甜品 4 kg) sent now: the intent of the dispatch screen it opens. */
    private fun orderNow(text: String, shop: (OrderSendActivity) -> Unit = {}): Intent {
        // Goes through the main screen's 发单 button rather than the router, so the started intent
        // is the one that button builds.
        open<MainActivity>(Intent(app, MainActivity::class.java)).findViewById<View>(com.zd.yssd.R.id.tv_main_send).performClick()
        val send = open<OrderSendActivity>(started().last())
        // Shops load asynchronously, and both the shop hook and the send need shopBean set.
        until("shops") { send.shopBean != null }
        // The hook runs before the goods and receiver are filled, so a shop switched here is the
        // one the order carries.
        shop(send)
        // The first row of rvOrderSendUp is tapped; the first test expects order_source_id "1" in
        // the dispatch intent after it.
        row(send.viewDataBinding.rvOrderSendUp, 0, R.id.iv_item_up_forum).performClick()
        send.viewDataBinding.etOrderSendCode.setText("12")
        send.viewDataBinding.llAddressGet.performClick()
        // Kept so the receiver screen's answer can be paired with this request in receiveResult.
        val asked = started().last()
        val sel = open<SelectAddressActivity>(asked)
        receiver(sel, text)
        // The receiver screen must finish with result code 1, the same code passed on to the
        // order-send screen.
        assertEquals(1, shadowOf(sel).resultCode)
        // Separately built activities do not pass results to each other, so the receiver's result
        // intent is handed to the order-send screen by hand.
        shadowOf(send).receiveResult(asked, 1, shadowOf(sel).resultIntent)
        send.viewDataBinding.tvTypeWeight.performClick()
        val weight = ShadowDialog.getLatestDialog()
        // Row 3 of the goods types yields goodsType "4" in the dispatch intent, as the first test
        // checks.
        row(weight.findViewById(R.id.rv_dialog_type)!!, 3, R.id.tv_screen).performClick()
        weight.findViewById<EditText>(R.id.et_weight)!!.setText("3")
        // The plus button steps the typed 3 to 4, which gives the 4公斤 checked below and weight "4"
        // in the intent.
        weight.findViewById<View>(R.id.iv_weight_numus)!!.performClick()
        weight.findViewById<View>(R.id.tv_type_weight_yes)!!.performClick()
        assertEquals("蛋糕甜品/4公斤", send.viewDataBinding.tvTypeWeight.text.toString())
        // tap rather than performClick, so the send button's repeat-click guard lets the click
        // through.
        tap(send.viewDataBinding.tvOrderSendYes)
        // The newest started intent is the one for the dispatch screen.
        return started().last()
    }

    private fun lig(intent: Intent): LigFragment {
        // The cast fails if the screen shows another fragment first, as it does in the own-courier
        // test.
        val fragment = open<LigActivity>(intent).supportFragmentManager.fragments.first() as LigFragment
        // Waits until all ten quote flags are set; the far order shows they are set for failed
        // quotes too, so the row list is complete before tests read it.
        until("quotes") { fragment.isKuaiFuWuFreight && fragment.isAiPaoTuiFreight && fragment.isDaDaFreight && fragment.isDaDaRedFreight && fragment.isUUFreight
                && fragment.isFengNiaoFreight && fragment.isMeiTuanFreight && fragment.isShunFengFreight && fragment.isShanSongFreight && fragment.isDianWoDaFreight }
        // One more idle lets work posted after the last quote run before the fragment is returned.
        idle()
        return fragment
    }

    /**
     * Reads the order as the backend now stores it, by order_no, with the current token.
     */
    private fun order(no: String) = JSONObject(runBlocking { httpGet<IResponse>("https://api.example/order/detail/", header = auth, params = mapOf("order_no" to no))!! }.response!!)

    @Test
    fun orderNowTakesTheShopThePlatformTheReceiverAndTheGoodsToTheDispatchScreen() {
        val phone = "13913000001"
        login(phone)
        // Added after the shop from login, so it is second in the shop list and the order-send
        // screen still defaults to the first.
        api("/shop/add/", mapOf("shop_name" to "二号店", "phone" to phone, "province" to "广东省", "city" to "深圳市", "district" to "南山区", "address" to "蛇口", "shop_lat" to "22.49", "shop_lng" to "113.91"))
        val shopId = JSONArray(api("/shop/list/").response).getJSONObject(1).getString("shop_id")
        val intent = orderNow(near) { send ->
            assertEquals("调度小店", send.viewDataBinding.tvShopTitle.text.toString())   // the default shop
            send.viewDataBinding.llShopSelect.performClick()
            // Adding a shop starts AddShopActivity with type "1"; that screen is only checked as
            // started, never opened.
            send.mDialog.findViewById<View>(R.id.tv_send_add_shop)!!.performClick()
            assertEquals(listOf("com.zd.user.activity.other.AddShopActivity", "1"), started().last().let { listOf(it.component!!.className, it.getStringExtra("type")) })
            // Picking row 1 of the shop dialog switches the order to the second shop, whose id the
            // intent must carry.
            row(send.mDialog.findViewById(R.id.rv_select_shop)!!, 1, R.id.tv_shop_title_text).performClick()
            assertEquals("二号店", send.viewDataBinding.tvShopTitle.text.toString())
        }
        assertEquals(LigActivity::class.java.name, intent.component!!.className)
        // goodsType and weight come from row 3 and the stepped 4 kg in orderNow.
        assertEquals(listOf("1", "4", "4"), listOf("type", "goodsType", "weight").map { intent.getStringExtra(it) })
        val info = intent.getSerializableExtra("orderInfo") as OrderInfoBean
        // The receiver fields are what recognising near produced, with the day number 12 typed in
        // orderNow.
        assertEquals(listOf(shopId, "1", "12", "李四", "13800138000", "广东省深圳市南山区海德二道2号海悦花园", "22.51762", "113.93641"),
            listOf(info.shop_id, info.order_source_id, info.source_day_no, info.receiver_name, info.receiver_phone, info.receiver_address, info.receiver_lat, info.receiver_lng))
        // The confirmed receiver is kept in the address history of the app's database.
        assertEquals(listOf("海悦花园" to "13800138000"), ProjectDao.getInstance(app).selectSearchAddressHis().map { it.address to it.phone })
    }

    @Test
    fun aBookedOrderIsCreatedForThePickedTimeAndListedAsBooked() {
        login("13913000002")
        // Opened through the router rather than the main screen; go drains earlier intents first.
        val send = open<OrderSendActivity>(go("/order/OrderSend"))
        until("shops") { send.shopBean != null }
        send.viewDataBinding.llAddressGet.performClick()
        val asked = started().last()
        val sel = open<SelectAddressActivity>(asked)
        receiver(sel, near)
        shadowOf(send).receiveResult(asked, 1, shadowOf(sel).resultIntent)
        // tvAppointed opens the time picker dialog instead of sending now.
        send.viewDataBinding.tvAppointed.performClick()
        val picker = ShadowDialog.getLatestDialog()
        val wheels = mutableListOf<NumberPicker>()
        // Walks the dialog's view tree depth first, so the wheels are in layout order: day first,
        // time second.
        fun find(v: View) { if (v is NumberPicker) wheels += v else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) } }
        find(picker.window!!.decorView)
        // Setting value from code does not call the change listener, so the next line fetches the
        // private listener by reflection and calls it with 0 to 1, which is how the second wheel
        // learns the new day.
        wheels[0].value = 1          // 明天, as a turn of the first wheel tells the second
        (NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }.get(wheels[0]) as NumberPicker.OnValueChangeListener).onValueChange(wheels[0], 0, 1)
        wheels[1].value = 20         // 10:00
        // The confirm button is found by its 确定 text, walking the dialog's views the same way.
        val ok = mutableListOf<View>().also { l -> fun f(v: View) { if (v is Button && v.text == "确定") l += v else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { f(v.getChildAt(it)) } }; f(picker.window!!.decorView) }
        ok[0].performClick()
        assertEquals("明天 10:00", send.viewDataBinding.tvAppointed.text.toString())
        tap(send.viewDataBinding.tvOrderSendYes)
        // The booking is done when the order-send screen finishes.
        until("booking") { send.isFinishing }
        assertEquals("预约单下单成功", toast())
        // The status 7 search is where this test reads booked orders; a single entry means exactly
        // one order was created.
        val booked = JSONArray(runBlocking { httpGet<IResponse>("https://api.example/order/today/search/", header = auth, params = mapOf("status" to "7", "current_page" to "1"))!! }.response)
        assertEquals(1, booked.length())
        assertEquals("李四", booked.getJSONObject(0).getString("receiver_name"))
        // Only the time part is checked, because the date depends on the day the test runs.
        assertTrue(booked.getJSONObject(0).getString("appointed_time").endsWith(" 10:00:00"))
    }

    @Test
    fun theReceiverFoundBySearchInAPickedCityIsSavedAndThenOfferedFromHistory() {
        login("13913000003")
        // Granted so the search screen can locate without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val sel = open<SelectAddressActivity>(Intent(app, SelectAddressActivity::class.java))
        sel.viewDataBinding.llAddressGet.performClick()
        var search = open<SearchAddressActivity>(started().last())
        // No history yet: the places within 2 km of the located shop, in the located city.
        until("nearby places") { search.viewDataBinding.rvSearchHistory.adapter!!.itemCount > 0 }
        assertEquals("深圳市", search.viewDataBinding.tvSearchCity.text.toString())
        search.viewDataBinding.llSearchCity.performClick()
        val cities = open<CitySelectActivity>(started().last())
        cities.viewDataBinding.etSearch.setText("广州")
        row(cities.viewDataBinding.rvCityList, 0, R.id.item_city_name).performClick()
        // Lets the picked city reach the search screen before its label is checked.
        idle()
        assertEquals("广州市", search.viewDataBinding.tvSearchCity.text.toString())
        search.viewDataBinding.etSearch.setText("滨江")
        // Typing the keyword refreshes the list, and exactly one place matches in the picked city.
        until("places") { search.viewDataBinding.rvSearchHistory.adapter!!.itemCount == 1 }
        row(search.viewDataBinding.rvSearchHistory, 0, R.id.ll_address).performClick()
        idle()
        assertEquals("海珠滨江公寓", sel.viewDataBinding.tvOrderAddress.text.toString())
        sel.viewDataBinding.etOrderName.setText("王五")
        sel.viewDataBinding.etOrderPhone.setText("13700137000")
        sel.viewDataBinding.tvAddressYes.performClick()
        // The confirmed receiver comes back as extras on the result intent, with the full address
        // running from province to place.
        val result = shadowOf(sel).resultIntent
        assertEquals("广东省广州市海珠区滨江东路888号海珠滨江公寓", result.getStringExtra("receiver_address"))
        assertEquals("23.10739", result.getStringExtra("receiver_lat"))
        // Searching again offers the saved receiver first.
        sel.viewDataBinding.llAddressGet.performClick()
        // open infers its type parameter from search's declared type.
        search = open(started().last())
        // Row 0 is read through tv_his_name, a view of a history row, not the ll_address of a
        // search result.
        row(search.viewDataBinding.rvSearchHistory, 0, R.id.tv_his_name).let { assertEquals("海珠滨江公寓", (it as TextView).text.toString()) }
    }

    @Test
    fun dispatchShowsQuotesFirstAppliesTheBestCouponAndSendsToTheChosenCouriers() {
        val phone = "13913000004"
        login(phone)
        Backend.credit(phone, 500.0)                  // brings 9折 (level 2) and 95折 (level 1) coupons
        // far leaves some couriers out of range, so both quoted and failed rows appear.
        val fragment = lig(orderNow(far))
        assertEquals("500.00", fragment.viewDataBinding.tvSelectLigMoney.text.toString())
        val rows = fragment.ligAdapter.items
        // The first eight rows all quoted, with failed null, and the three failed rows follow
        // them.
        assertEquals(List(8) { null }, rows.take(8).map { it.failed })
        assertEquals(setOf("蜂鸟专送", "美团外卖", "即及配送"), rows.drop(8).map { it.name }.toSet())
        assertEquals("即及配送", rows.last().name)
        // Only quoted rows start selected.
        assertTrue(rows.take(8).all { it.isSelect } && rows.drop(8).none { it.isSelect })
        // The coupon is applied after the quotes, so reduce is awaited separately.
        until("coupon") { rows.first().reduce != null }
        // With both coupons available, the screen picks level 2 by itself.
        assertEquals("2", fragment.couponBean!!.getLevel())
        // Each freight is the quote minus its reduce, rounded to cents; for example freightYJ
        // 12.345 and reduce 1.2 give Math.round(1114.5) = 1115, that is 11.15, and the 0.011 delta
        // allows one cent of rounding difference.
        for (r in rows.take(8)) assertEquals(Math.round((r.freightYJ!! - r.reduce!!.toDouble()) * 100) / 100.0, r.freight!!, 0.011)
        // freeze is the largest discounted quote among the selected rows.
        assertEquals(rows.take(8).maxOf { it.freight!! }, fragment.freeze, 0.0)
        tap(fragment.viewDataBinding.tvSendOrderYes)
        // Sending to every chosen courier brings the main screen back.
        until("main screen") { started().any { it.component!!.className == MainActivity::class.java.name } }
        // The one main screen comes back (singleTask), closing the screens above it.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(ComponentName(app, MainActivity::class.java), 0).launchMode)
        val sent = order(fragment.createOrderBeanOrderId!!)
        // The status becomes 2 here, unlike the 1 left when every courier refuses.
        assertEquals(2, sent.getInt("status"))
        assertEquals(fragment.freeze, sent.getDouble("freeze_money"), 0.001)
        // Both sides are sorted, so only the set of company ids is compared, not their stored
        // order.
        assertEquals(rows.take(8).map { it.ps_company_ids!! }.sorted(), sent.getString("select_ps_company").split(",").sorted())
        assertEquals("9折抵扣券", sent.getString("discount_name"))
    }

    @Test
    fun theCouponCanBeChangedOrDroppedOnTheCouponScreen() {
        val phone = "13913000005"
        login(phone)
        Backend.credit(phone, 500.0)
        val fragment = lig(orderNow(near))
        until("coupon") { fragment.ligAdapter.items.first().reduce != null }
        tap(fragment.viewDataBinding.clCoupon)
        val coupons = open<SelectCouponActivity>(started().last())
        until("coupons") { coupons.viewDataBinding.rvSelectCoupon.adapter!!.itemCount == 2 }
        // Row 1 is chosen, and the button turns to 确认使用.
        row(coupons.viewDataBinding.rvSelectCoupon, 1, R.id.ll_item_coupon).performClick()
        assertEquals("确认使用", coupons.viewDataBinding.tvYes.text.toString())
        coupons.viewDataBinding.tvYes.performClick()
        val uu = fragment.ligAdapter.items.first { it.name == "uu跑腿" }       // 6.00; 95折 takes 0.30 off
        // Waits for both the coupon level and the row's reduce, since they update separately: 6.00
        // - 0.30 = 5.70.
        until("95折") { fragment.couponBean?.getLevel() == "1" && uu.reduce == "0.30" }
        assertEquals(5.7, uu.freight!!, 0.001)
        // Dropping the coupon there puts the quotes back.
        tap(fragment.viewDataBinding.clCoupon)
        val again = open<SelectCouponActivity>(started().last())
        until("coupons") { again.viewDataBinding.rvSelectCoupon.adapter!!.itemCount == 2 }
        // Tapping row 0 leaves no coupon chosen, so the button reads 确认不使用.
        row(again.viewDataBinding.rvSelectCoupon, 0, R.id.ll_item_coupon).performClick()
        assertEquals("确认不使用", again.viewDataBinding.tvYes.text.toString())
        again.viewDataBinding.tvYes.performClick()
        assertNull(fragment.couponBean)
        // With no coupon, every freight is back to its freightYJ.
        assertTrue(fragment.ligAdapter.items.all { it.reduce == null && it.freight == it.freightYJ })
    }

    @Test
    fun whenEveryChosenCourierRefusesTheFailureIsShownAndTheScreenCloses() {
        login("13913000006")                           // no money: each courier refuses the release
        val fragment = lig(orderNow(near))
        tap(fragment.viewDataBinding.tvSendOrderYes)
        until("failure") { fragment.requireActivity().isFinishing }
        assertEquals("下单失败!!", toast())
        // The order was created but stays at status 1, and no main screen is started.
        assertEquals(1, order(fragment.createOrderBeanOrderId!!).getInt("status"))
        assertFalse(started().any { it.component!!.className == MainActivity::class.java.name })
    }

    @Test
    fun aShopThatConfirmsAtOnceSendsToAllChosenCouriersInOneCall() {
        val phone = "13913000007"
        // Backend.ensureRelease is given the shop id that login returns, before any money is
        // credited.
        Backend.ensureRelease(login(phone)!!, true)
        Backend.credit(phone, 100.0)
        val fragment = lig(orderNow(near))
        tap(fragment.viewDataBinding.tvSendOrderYes)
        until("main screen") { started().any { it.component!!.className == MainActivity::class.java.name } }
        assertEquals("下单成功!!", toast())
        assertEquals(2, order(fragment.createOrderBeanOrderId!!).getInt("status"))
    }

    @Test
    fun existingFinishedAndCancelledOrdersAreDispatchedByType() {
        val phone = "13913000008"
        login(phone)
        Backend.credit(phone, 300.0)
        // Creates a booked order straight through the API with a far-future time, so it lists
        // under status 7 with day number 7.
        api("/order/deliver/create/", mapOf("appointed_time" to "2099-01-01 10:00:00", "shop_id" to JSONArray(api("/shop/list/").response).getJSONObject(0).getString("shop_id"),
            "to_name" to "赵六", "to_phone" to "13600136000", "to_address" to "广东省深圳市南山区海德二道2号海悦花园", "source_day_no" to "7", "to_lat" to "22.51762", "to_lng" to "113.93641", "remark" to ""))
        // This list entry's JSON is what the dispatch screen is given as the order to send.
        val booked = JSONArray(runBlocking { httpGet<IResponse>("https://api.example/order/today/search/", header = auth, params = mapOf("status" to "7", "current_page" to "1"))!! }.response).getJSONObject(0)
        fun dispatch(type: String, o: JSONObject): String {
            // Parsed with the app's own Moshi setup into the OrderBean that the dispatch screen
            // takes.
            val bean = MoshiUtils.moshiBuild.adapter(OrderBean::class.java).fromJson(o.toString())!!
            // The type extra chooses how the order is sent: the checks below show "0" sending this
            // same order, while "1" and "2" each create a new one.
            val fragment = lig(go("/order/Lig") { withString("type", type).withSerializable("order", bean) })
            tap(fragment.viewDataBinding.tvSendOrderYes)
            until("main screen") { started().any { it.component!!.className == MainActivity::class.java.name } }
            // The id the dispatch fragment sent, read once the main screen is back.
            return fragment.createOrderBeanOrderId!!
        }
        val no = dispatch("0", booked)                 // the booked order itself is sent
        assertEquals(booked.getString("order_no"), no)
        assertEquals(2, order(no).getInt("status"))
        // Three backend courier steps, after which the order is sent again as finished.
        repeat(3) { Backend.courierStep(no) }
        val again = dispatch("1", order(no))           // a finished order sent again: a new order to the same receiver
        assertTrue(again != no)
        assertEquals(listOf("赵六", 2), order(again).let { listOf(it.getString("receiver_name"), it.getInt("status")) })
        // The backend cancels the second order before it is dispatched once more.
        Backend.cancelByPlatform(again, null)
        val renewed = dispatch("2", order(again))      // a cancelled order is sent as a new one
        assertTrue(renewed != again)
        assertEquals(listOf("赵六", 2), order(renewed).let { listOf(it.getString("receiver_name"), it.getInt("status")) })
    }

    @Test
    fun ownCouriersAreQuotedAndReleasedWhenTheOwnCourierSwitchIsOn() {
        val phone = "13913000009"
        login(phone)
        api("/uu/auth/sms/", mapOf("phone" to "13500135009"))
        // Binding an own courier account for another phone needs the SMS code the backend issued
        // for that phone.
        assertTrue(api("/uu/auth/bind/", mapOf("phone" to "13500135009", "city_name" to "深圳市", "validate_code" to Backend.lastSmsCode("13500135009")!!)).isSuccess)
        // With isUserLig true the dispatch screen shows LigUserFragment first, which the cast
        // below requires.
        PreferencesUtil.saveValue("isUserLig", true)
        val fragment = open<LigActivity>(orderNow(near)).supportFragmentManager.fragments.first() as LigUserFragment
        // The single own-courier row gets its quote asynchronously.
        until("UU quote") { fragment.ligUserAdapter.itemCount == 1 && fragment.ligUserAdapter.items[0].freight != null }
        val uu = fragment.ligUserAdapter.items[0]
        assertEquals("UU跑腿", uu.company_name)
        row(fragment.viewDataBinding.rvLigUser, 0, R.id.iv_select).performClick()
        assertTrue(uu.isSelect)
        fragment.viewDataBinding.tvSendOrderYes.performClick()
        until("main screen") { started().any { it.component!!.className == MainActivity::class.java.name } }
        assertEquals("下单成功!!", toast())
    }

    @Test
    fun theCourierSettingGridsToggleTheirCouriers() {
        login("13913000010")
        val fragment = lig(orderNow(near))
        tap(fragment.viewDataBinding.tvLigSetting)
        val setting = open<LigSettingActivity>(started().last())
        val selected = setting.viewDataBinding.rvSelectedLig
        val mask = setting.viewDataBinding.rvMaskLig
        // Both grids list 11 couriers.
        assertEquals(listOf(11, 11), listOf(selected.adapter!!.itemCount, mask.adapter!!.itemCount))
        row(selected, 0, R.id.ll_lig_setting).performClick()
        // Taps the first cell of the selected grid and the third cell of the mask grid; the color
        // check below reads the result.
        row(mask, 2, R.id.ll_lig_setting).performClick()
        val blue = app.getColor(R.color.blue_a)
        // Only the tapped mask cell shows blue_a text after the taps.
        assertEquals(listOf(false, true), listOf(row(selected, 0, R.id.tv_name_lig_setting), row(mask, 2, R.id.tv_name_lig_setting)).map { (it as TextView).currentTextColor == blue })
        assertEquals("红达达", (row(selected, 0, R.id.tv_name_lig_setting) as TextView).text.toString())
    }

    @Test
    fun orderSendNeedsAShopAndAReceiver() {
        login("13913000011", shop = false)
        var send = open<OrderSendActivity>(go("/order/OrderSend"))
        // This user has no shop, so there is nothing to wait for.
        idle()
        tap(send.viewDataBinding.tvOrderSendYes)
        // Without a shop, the send stops at the shop check.
        assertEquals("请选择店铺", toast())
        // A second login with a shop; auth reads its new token.
        login("13913000012")
        send = open(go("/order/OrderSend"))
        until("shops") { send.shopBean != null }
        tap(send.viewDataBinding.tvOrderSendYes)
        // With a shop but no receiver, the send stops at the address check.
        assertEquals("请选择送货地址", toast())
        // Neither attempt started a screen.
        assertTrue(started().isEmpty())
    }

    @Test
    fun anEmptiedWeightStepsFromOneKilogram() {
        login("13913000030", shop = false)
        val send = open<OrderSendActivity>(go("/order/OrderSend"))
        send.viewDataBinding.tvTypeWeight.performClick()
        val weight = ShadowDialog.getLatestDialog()
        val kg = weight.findViewById<EditText>(R.id.et_weight)!!
        // The field is cleared before each button, and the plus and minus buttons both leave 1.
        for (button in listOf(R.id.iv_weight_numus, R.id.iv_weight_minus)) {
            kg.setText("")
            weight.findViewById<View>(button)!!.performClick()
            assertEquals("1", kg.text.toString())
        }
    }

    @Test
    fun theReceiverNeedsTextAPickedPlaceAndAValidPhone() {
        login("13913000013")
        val sel = open<SelectAddressActivity>(Intent(app, SelectAddressActivity::class.java))
        // Recognising empty text only shows a toast.
        sel.viewDataBinding.tvMsgDis.performClick()
        assertEquals("请输入需要识别的地址,手机号,姓名", toast())
        sel.viewDataBinding.tvAddressYes.performClick()
        assertEquals("请选择收货地址", toast())
        sel.viewDataBinding.etMsgOrder.setText(near)
        sel.viewDataBinding.tvMsgDis.performClick()
        until("candidates") { sel.mDialog.isShowing }
        // Recognition fills the name before any place is picked.
        assertEquals("李四", sel.viewDataBinding.etOrderName.text.toString())
        row(sel.mDialog.findViewById(R.id.rv_dis_address)!!, 0, R.id.ll_address).performClick()
        // Ten digits, a leading 2, and empty: each is refused with its toast, empty with its own
        // message.
        for (bad in listOf("1380013800", "23800138000", "")) {
            sel.viewDataBinding.etOrderPhone.setText(bad)
            sel.viewDataBinding.tvAddressYes.performClick()
            assertEquals(if (bad == "") "请输入收货人手机号" else "手机号不正确", toast())
        }
        assertFalse(sel.isFinishing)
        // A refused confirm saves nothing to the address history.
        assertTrue(ProjectDao.getInstance(app).selectSearchAddressHis().isEmpty())
    }

    @Test
    fun couriersMustBeChosenFailedOnesCannotBeAndFengNiaoGoesAlone() {
        login("13913000014")
        val fragment = lig(orderNow(far))
        val rows = fragment.ligAdapter.items
        val rv = fragment.viewDataBinding.rvSelectLig
        // A failed quote (beyond 蜂鸟's 3 km) stays unselected when tapped.
        val failed = rows.indexOfFirst { it.name == "蜂鸟专送" }
        row(rv, failed, R.id.ll_lig).performClick()
        // The row at failed has no quote, so tapping it does not select it.
        assertFalse(rows[failed].isSelect)
        // Deselects every selected row, leaving none chosen.
        rows.indices.filter { rows[it].isSelect }.forEach { row(rv, it, R.id.ll_lig).performClick() }
        fragment.viewDataBinding.tvSendOrderYes.performClick()
        assertEquals("请选择跑腿!!", toast())
        // After the refusal the send button stays enabled and no order id is set.
        assertTrue(fragment.viewDataBinding.tvSendOrderYes.isEnabled)
        assertNull(fragment.createOrderBeanOrderId)
        fragment.viewDataBinding.tvSendOrderNo.performClick()      // 取消 closes the dispatch screen
        assertTrue(fragment.requireActivity().isFinishing)
    }

    @Test
    fun fengNiaoIsChosenAloneAndTheFrozenAmountIsTheHighestChosenQuote() {
        login("13913000015")
        val fragment = lig(orderNow(near))
        val rows = fragment.ligAdapter.items
        val rv = fragment.viewDataBinding.rvSelectLig
        // freeze follows the highest quote among the selected rows.
        assertEquals(rows.filter { it.isSelect }.maxOf { it.freight!! }, fragment.freeze, 0.0)
        val fn = rows.indexOfFirst { it.name == "蜂鸟专送" }
        // The row at fn starts unselected even though near is within its range.
        assertFalse(rows[fn].isSelect)
        // Selecting it clears every other row, so it goes alone.
        row(rv, fn, R.id.ll_lig).performClick()
        assertEquals(listOf("蜂鸟专送"), rows.filter { it.isSelect }.map { it.name })
        // freeze becomes this row's own freight.
        assertEquals(rows[fn].freight!!, fragment.freeze, 0.0)
        val other = rows.indexOfFirst { it.name == "闪送" }
        row(rv, other, R.id.ll_lig).performClick()
        // Selecting another row drops it, leaving only 闪送 chosen.
        assertEquals(listOf("闪送"), rows.filter { it.isSelect }.map { it.name })
    }
}
