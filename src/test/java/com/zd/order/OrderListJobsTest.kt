/*
 * Drives the main screen's order tab end to end against Backend over HTTP. login creates a fresh
 * account, shop and wallet. order brings a new order to a given status through the calls the shop,
 * dispatch and courier would make. open starts MainActivity on one of the eight lists in the order
 * fragment's pager. Rows are found by walking a page's first RecyclerView, and tap resets
 * RepeatClickUtil's clock so every tap counts. The tests compare rows, toasts, dialog titles and
 * started intents with what order/detail reports afterwards, and login must run before order
 * because both api and order rely on the saved token and shopId.
 */
package com.zd.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.liang.http.httpPost
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.RepeatClickUtil
import com.zd.order.bean.OrderBean
import com.zd.order.bean.SendOrderYes
import com.zd.order.fragment.*
import com.zd.yssd.AppTest
import com.zd.yssd.MainActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The order tab of the main screen: its eight lists, their row actions, search, detail and messages (a tall screen shows a few rows). */
@Config(qualifiers = "w400dp-h2400dp")
class OrderListJobsTest : AppTest() {
    /**
     * Counts logins across the whole class and is never reset, so every login gets its own phone
     * number.
     */
    companion object { var n = 0 }
    /**
     * The fragment class shown at each tab index; the first test pairs indexes 0 to 7 with
     * statuses 8, 7, 1, 2, 3, 4, 5 and 6 in that order.
     */
    private val pages = listOf(NewFragment::class, YuOrderFragment::class, DFFragment::class, DJFragment::class,
        DQHFragment::class, PSZFragment::class, FinishFragment::class, CancelFragment::class)
    private lateinit var phone: String
    private lateinit var shopId: String
    private lateinit var main: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    /** POSTs to the backend as the app's account (the path's host does not matter). */
    private fun api(path: String, vararg p: Pair<String, String>) = runBlocking {
        // The token is read again at each call, so every call after login's save acts as that
        // account; a null response throws at the !!.
        httpPost<IResponse>("https://api.example/$path/", header = mapOf("Authorization" to PreferencesUtil.getString("token")), params = mapOf(*p))!!
    }

    /**
     * Tests read status, tips, deliver_time, distances and the rider's fields from this JSON after
     * acting on screen.
     */
    private fun detail(no: String) = JSONObject(api("order/detail", "order_no" to no).response!!)

    /** Registers and logs in as LoginActivity does (the token saved), adds a shop and tops up the wallet. */
    private fun login() {
        // Four zero-padded digits from the counter end the number, so the third login gets a
        // number ending in 0003.
        phone = "1371212%04d".format(++n)
        api("user/sms", "user_phone" to phone)
        // The code comes from Backend.lastSmsCode, so registration needs no real SMS.
        api("user/register", "phone" to phone, "code" to Backend.lastSmsCode(phone)!!, "password" to "abc12345", "repeatpwd" to "abc12345")
        // The token from the login response is saved under token, which api sends as Authorization
        // on every later call.
        PreferencesUtil.saveValue("token", JSONObject(api("user/pwd/login", "phone" to phone, "pwd" to "abc12345").response!!).getString("token"))
        api("shop/add", "shop_name" to "小店", "phone" to phone, "province" to "广东省", "city" to "深圳市", "district" to "南山区",
            "address" to "科技园", "shop_lat" to "22.54", "shop_lng" to "113.94")
        // Takes the first shop_id in the raw JSON text of the shop list; a new account has only
        // the shop just added.
        shopId = Regex("\"shop_id\":\"(\\d+)").find(api("shop/list").response!!)!!.groupValues[1]
        // Credits 500.0 to the new account's wallet before any order is made.
        Backend.credit(phone, 500.0)
    }

    /** An order (day number [day]) brought to [status] as the shop platform, the dispatch screen and the courier would. */
    private fun order(status: Int, day: String = "$status"): String {
        // The pause also gives each order its own creation time, so two orders made back to back
        // keep a fixed order in the list.
        Thread.sleep(2)                                    // the lists show the newest first
        // Receiver fields shared by both ways of making an order; the drop point 22.52,113.93 is
        // the one the detail test expects on the map.
        val to = arrayOf("receiver_name" to "客$day", "receiver_phone" to "13800000000", "receiver_address" to "海德三道88号", "receiver_lat" to "22.52", "receiver_lng" to "113.93")
        // Status 7 orders come from the shop's own create call with an appointed time; the number
        // is then read from the first row of today's status 7 search, which holds only this order
        // when one is made per account.
        if (status == 7) {
            api("order/deliver/create", "appointed_time" to "2030-01-01 12:00:00", "shop_id" to shopId, "source_day_no" to day,
                *to.map { it.first.replace("receiver", "to") to it.second }.toTypedArray())
            return JSONArray(api("order/today/search", "status" to "7").response!!).getJSONObject(0).getString("order_no")
        }
        // Every other status starts as a platform order, which stays at status 8 if no step below
        // applies.
        val no = Backend.addPlatformOrder(mapOf("phone" to phone, "order_source_no" to "P$day", "source_day_no" to day, *to))!!
        // Status 6 is reached by cancelling the platform order directly.
        if (status == 6) api("order/cancel", "order_no" to no)
        // Statuses 1 to 5 are confirmed by the shop, 2 to 5 are then priced and released to
        // couriers, and 3 to 5 take status minus 2 courier steps below, so status 4 takes two
        // steps and status 5 takes three.
        if (status in 1..5) api("order/confirm", "source_order_no" to "P$day", "shop_id" to shopId, "source_order_id" to "1")
        if (status in 2..5) {
            api("freight/create", "shop_token" to no, "order_no" to no)
            api("dada/freight", "shop_token" to no, "shop_id" to shopId, "to_lat" to "22.52", "to_lng" to "113.93")
            api("order/dada/release", "order_no" to no, "shop_id" to shopId)
        }
        if (status in 3..5) repeat(status - 2) { Backend.courierStep(no) }
        return no
    }

    /** The main screen on its order tab, showing list [tab]; returns that list's page. */
    private fun open(tab: Int = 0): View {
        // setup takes the activity through create, start and resume; controller is kept so a test
        // can pause and resume it later.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        idle()
        // Tab 0 is shown at start, so it needs no click.
        if (tab > 0) clickTab(tab)
        return page(tab)
    }

    /**
     * These are getters, not stored values, so they follow whichever MainActivity open built last.
     */
    private val orderFragment get() = main.supportFragmentManager.fragments.first { it is OrderFragment }
    private val pager get() = main.findViewById<ViewPager>(R.id.vp_order)!!
    /**
     * Finds the page by its fragment class, not by pager position, and throws if the pager has not
     * created that page yet.
     */
    private fun page(i: Int): View = orderFragment.childFragmentManager.fragments.first { it::class == pages[i] }.view!!

    private fun clickTab(i: Int) {
        val strip = main.findViewById<RecyclerView>(R.id.rv_order)!!
        // Scrolling first lays out row i, whose view holder would otherwise be null.
        strip.scrollToPosition(i)
        idle()
        strip.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }

    /**
     * Depth-first search for the first view of cls, starting with this view; branches without a
     * match throw inside runCatching and are dropped, and the outer first throws when no branch
     * matches.
     */
    private fun <T : View> View.first(cls: Class<T>): T = if (cls.isInstance(this)) cls.cast(this) else
        (0 until ((this as? android.view.ViewGroup)?.childCount ?: 0)).mapNotNull { runCatching { (this as android.view.ViewGroup).getChildAt(it).first(cls) }.getOrNull() }.first()

    /**
     * Returns only the rows the RecyclerView has laid out, so rows scrolled off screen are
     * missing.
     */
    private fun rows(page: View): List<View> = page.first(RecyclerView::class.java).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    /**
     * The first text of each row is its code, such as #2.
     */
    private fun codes(page: View) = rows(page).map { texts(it)[0] }

    /** A tap on a view guarded by RepeatClickUtil (it lets one tap a second through). */
    private fun tap(view: View) {
        // Zeroing lastClickTime by reflection before each click means taps need no wait between
        // them.
        RepeatClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(RepeatClickUtil, 0)
        view.performClick()
        idle()
    }

    private fun tap(row: View, id: Int) = tap(row.findViewById<View>(id)!!)

    /**
     * Confirms the latest dialog and returns the title it showed, so a test can check the question
     * before the action's toast.
     */
    private fun dialogYes(): String {
        val d = ShadowDialog.getLatestDialog()
        val title = d.findViewById<TextView>(R.id.tv_dialog_yn_title)!!.text.toString()
        tap(d.findViewById<View>(R.id.tv_dialog_yes)!!)
        return title
    }

    /** The stand-in's record of an order (to set its clock: when it was made or taken). */
    @Suppress("UNCHECKED_CAST")
    private fun stored(no: String) = (Backend::class.java.getDeclaredField("orders").apply { isAccessible = true }.get(null) as Map<String, MutableMap<String, Any>>)[no]!!

    /**
     * Moves the order's _created time back by whole days in Backend's private orders map, so 3
     * days is 259,200,000 ms; that map is read by reflection, and an unknown order number throws
     * there.
     */
    private fun age(no: String, days: Long) = stored(no).put("_created", System.currentTimeMillis() - days * 86_400_000)

    private fun started(): Intent = nextStarted()!!
    /**
     * Reads the OrderBean the list put in the started intent, under the key order unless another
     * key is given.
     */
    private fun order(intent: Intent, key: String = "order") = intent.getSerializableExtra(key) as OrderBean

    @Test
    fun tabStripSwitchesTheEightListsEachWithTodaysOrdersOfItsStatusAndTheirDeliveryTimes() {
        login()
        // One order per status, keyed by status, because the tab order differs from the status
        // order.
        val nos = listOf(8, 7, 1, 2, 3, 4, 5, 6).associateWith { order(it) }
        open()
        for ((i, status) in listOf(8, 7, 1, 2, 3, 4, 5, 6).withIndex()) {
            clickTab(i)
            assertEquals(i, pager.currentItem)
            val shown = rows(page(i)).map { texts(it) }
            assertEquals(1, shown.size)
            assertEquals("#$status", shown[0][0])
            // Statuses 5 and 6 skip this check; for the others the row must contain characters 11
            // to 16 of deliver_time after a space, which are HH:mm in a yyyy-MM-dd HH:mm:ss text.
            if (status !in 5..6)
                assert(shown[0].contains(" " + detail(nos[status]!!).getString("deliver_time").substring(11, 16))) { shown.toString() }
        }
    }

    @Test
    fun listsRefreshOnPullAndWhenShownAgainAndASentOrderShowsItsList() {
        login()
        val no = order(2)
        val dj = open(3)
        assertEquals(listOf("#2"), codes(dj))
        Backend.courierStep(no)                       // a rider takes it: it leaves 待接单
        dj.first(SmartRefreshLayout::class.java).autoRefresh()
        idle()
        // After the refresh the list is empty and its empty view ll_order_no shows.
        assertEquals(0, rows(dj).size)
        assertEquals(View.VISIBLE, dj.findViewById<View>(R.id.ll_order_no)!!.visibility)
        // A second awaiting order, day 9, is made while the list shows none, so only the resume
        // can bring it in.
        order(2, "9")
        controller.pause().resume()                   // back from another screen: OrderFragment posts EventRefresh(3)
        idle()
        assertEquals(listOf("#9"), codes(dj))
        EventBus.getDefault().post(SendOrderYes(1))   // a booked order was created
        idle()
        // The number in SendOrderYes picks the pager page: 1 moves it to the booked list and 3 to
        // the awaiting list.
        assertEquals(1, pager.currentItem)
        EventBus.getDefault().post(SendOrderYes(3))   // an order was sent to couriers
        idle()
        assertEquals(3, pager.currentItem)
    }

    @Test
    fun newOrdersAcceptAndPrintTheReceipt() {
        login()
        // A printer is added and bound to the shop so printing succeeds; the detail test below,
        // which binds none, shows the failure.
        api("printer/add", "brand" to "飞鹅云打印机", "printer_sn_num" to "SN$phone", "printer_name" to "前台", "secret_key" to "k")
        api("printer/shop/bind", "printer_id" to Regex("\"printer_id\":\"(\\d+)").find(api("printer/get").response!!)!!.groupValues[1], "shop_ids" to shopId)
        order(8, "1")
        val b = order(8, "2")
        val new = open(0)
        // Newest first, since day 2 was made after day 1.
        assertEquals(listOf("#2", "#1"), codes(new))
        tap(rows(new)[0], R.id.tv_order_receipt)
        assertEquals("成功", ShadowToast.getTextOfLatestToast())
        tap(rows(new)[0], R.id.tv_order_receive)
        // The question quotes P2, the order_source_no that order gave the platform order.
        assertEquals("确定要接# P2订单吗?", dialogYes())
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, detail(b).getInt("status"))
        // Once accepted, the order leaves the list of new orders.
        assertEquals(listOf("#1"), codes(new))
    }

    @Test
    fun bookedOrdersAutoSendSwitchIsReadAndSavedAndSendOpensDispatch() {
        login()
        val no = order(7)
        var yu = open(1)
        val switch = yu.findViewById<android.widget.Switch>(R.id.switch_yu)!!
        // A new account starts with auto send off; one click saves 1 on the server, which is read
        // back both through the API and by a freshly opened screen.
        assertEquals(false, switch.isChecked)
        switch.performClick()
        idle()
        assertEquals("1", JSONObject(api("shop/get/deliver/auto").response!!).getString("deliver_is_auto"))
        yu = open(1)
        assertEquals(true, yu.findViewById<android.widget.Switch>(R.id.switch_yu)!!.isChecked)
        tap(rows(yu)[0], R.id.tv_order_send)
        val lig = started()
        assertEquals("com.zd.order.activity.LigActivity", lig.component!!.className)
        // A first dispatch from the booked and to-dispatch lists sends type 0; send-again from the
        // finished and cancelled lists sends 1 and 2.
        assertEquals("0", lig.getStringExtra("type"))
        assertEquals(no, order(lig).order_no)
    }

    @Test
    fun toDispatchSendOpensDispatchAndCancelEmptiesTheList() {
        login()
        val no = order(1)
        val df = open(2)
        tap(rows(df)[0], R.id.tv_order_send)
        val lig = started()
        assertEquals("0", lig.getStringExtra("type"))
        assertEquals(no, order(lig).order_no)
        tap(rows(df)[0], R.id.tv_order_cancel)
        // Here the question quotes the day number 1, not a platform number.
        assertEquals("确定要取消# 1订单吗?", dialogYes())
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertEquals(6, detail(no).getInt("status"))
        assertEquals(View.VISIBLE, df.findViewById<View>(R.id.ll_order_no)!!.visibility)
    }

    @Test
    fun awaitingARiderAddATipAndCancel() {
        login()
        val no = order(2)
        val dj = open(3)
        tap(rows(dj)[0], R.id.tv_order_add_tip)
        val tip = ShadowDialog.getLatestDialog()
        tap(tip.findViewById<View>(R.id.tv_tip_3)!!)      // 5元
        tap(tip.findViewById<View>(R.id.tv_add_tip_yes)!!)
        assertEquals("加小费成功", ShadowToast.getTextOfLatestToast())
        // The 5元 tip is stored as the text 5.00.
        assertEquals("5.00", detail(no).getString("tips"))
        tap(rows(dj)[0], R.id.tv_order_cancel)
        assertEquals("确定要取消# 2订单吗?", dialogYes())
        assertEquals(6, detail(no).getInt("status"))
    }

    @Test
    fun awaitingPickupShowsTheRidersDistanceCallsTheRiderAndCancelsAfterItsWarning() {
        login()
        val no = order(3)
        val dqh = open(4)
        val o = detail(no)
        // The row shows order_distance_34 from detail, with two spaces on each side.
        assert(texts(rows(dqh)[0]).contains("骑手距您  ${o.getString("order_distance_34")}  km")) { texts(rows(dqh)[0]).toString() }
        tap(rows(dqh)[0], R.id.tv_order_rider)
        // Both intents are compared through toUri(0), so the dial action and the tel data must
        // both match.
        assertEquals(Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + o.getString("ps_phone"))).toUri(0), started().toUri(0))
        tap(rows(dqh)[0], R.id.tv_order_cancel)
        assertEquals(" 骑手正在赶来途中，确定要 取消吗？", dialogYes())   // taken less than 2 minutes ago
        assertEquals(6, detail(no).getInt("status"))
    }

    @Test
    fun deliveringShowsTheDistanceLeftCallsTheRiderAndCancelGoesToServiceInstead() {
        login()
        val no = order(4)
        val psz = open(5)
        val o = detail(no)
        assert(texts(rows(psz)[0]).contains("剩余距离  ${o.getString("order_distance_34")}  km")) { texts(rows(psz)[0]).toString() }
        tap(rows(psz)[0], R.id.tv_order_rider)
        assertEquals("tel:" + o.getString("ps_phone"), started().data.toString())
        tap(rows(psz)[0], R.id.tv_order_cancel)
        // A delivering order cannot be cancelled: confirming dials the service number instead, and
        // the status stays at 4.
        assertEquals("订单已在配送中不能取消 如要取消请联系客服。", dialogYes())
        assertEquals("tel:4000000000", started().data.toString())
        assertEquals(4, detail(no).getInt("status"))
    }

    @Test
    fun finishedAndCancelledFilterByDayWeekMonthAndSendAgainOpensDispatchWithTheOldOrder() {
        login()
        // Three finished orders aged 0, 3 and 10 days: the day filter shows the first, the week
        // filter the first two, and the month filter all three.
        val today = order(5, "51")
        age(order(5, "52"), 3)
        age(order(5, "53"), 10)
        val finish = open(6)
        assertEquals(listOf("#51"), codes(finish))
        for ((pick, shown) in listOf(R.id.tv_zhou to listOf("#51", "#52"), R.id.tv_yue to listOf("#51", "#52", "#53"), R.id.tv_tian to listOf("#51"))) {
            tap(finish.findViewById<View>(R.id.tv_order_finish_screen)!!)
            // The filter options sit in the latest popup window, found through the application's
            // shadow.
            tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(pick)!!)
            assertEquals(shown, codes(finish))
        }
        tap(rows(finish)[0], R.id.tv_order_send_reset)
        // Send-again from the finished list starts dispatch with type 1 and the old order.
        started().let { assertEquals("1", it.getStringExtra("type")); assertEquals(today, order(it).order_no) }
        val gone = order(6, "61")
        // At 20 days old this order is still inside the month filter.
        age(order(6, "62"), 20)
        val cancel = open(7)
        tap(cancel.findViewById<View>(R.id.tv_order_cancel_screen)!!)
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_yue)!!)
        assertEquals(listOf("#61", "#62"), codes(cancel))
        tap(rows(cancel)[0], R.id.tv_order_send_reset)
        // From the cancelled list, send-again uses type 2.
        started().let { assertEquals("2", it.getStringExtra("type")); assertEquals(gone, order(it).order_no) }
    }

    @Test
    fun searchFindsTheKeywordWithinTheShownListsStatusWithItsRowActions() {
        login()
        val no = order(2, "21")
        // 客22 also matches 客2 but is a new order while tab 3 is open behind the search, and 客31
        // does not match, so only #21 may be shown.
        order(2, "31")
        order(8, "22")
        open(3)
        tap(main.findViewById<View>(R.id.et_order_search)!!)
        val search = launch<com.zd.order.activity.SearchOrderActivity>(started())
        search.findViewById<TextView>(R.id.et_order)!!.text = "客2"
        tap(search.findViewById<View>(R.id.tv_search_order)!!)
        val shown = rows(search.window.decorView)
        assertEquals(listOf("#21"), codes(search.window.decorView))
        tap(shown[0], R.id.tv_order_add_tip)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_add_tip_yes)!!)   // 1元, the preset
        assertEquals("加小费成功", ShadowToast.getTextOfLatestToast())
        assertEquals("1.00", detail(no).getString("tips"))
    }

    @Test
    fun detailMarksRiderPickupAndDropWithTheRouteCallsTheRiderAndCancels() {
        login()
        val no = order(3)
        val away = order(4)
        // Opens the list at tab, taps the first row's info area and launches the detail screen
        // from the started intent.
        fun opened(tab: Int) = launch<com.zd.order.activity.OrderInfoActivity>(tap(rows(open(tab))[0], R.id.ll_order_info).let { started() }).also { idle() }
        // Rounds both coordinates to four places, so 22.52 and 113.93 become 22.5200,113.9300, and
        // map and detail values compare as text.
        fun at(lat: Any, lng: Any) = "%.4f,%.4f".format("$lat".toDouble(), "$lng".toDouble())
        /** The marks on the map and the ends of the route drawn. */
        fun marks(info: android.app.Activity) = info.findViewById<com.amap.api.maps.MapView>(R.id.map)!!.map.let { map ->
            map.mapScreenMarkers.map { at(it.position.latitude, it.position.longitude) }.toSet() to map.polylines.single().points.let { listOf(it.first(), it.last()) }.map { at(it.latitude, it.longitude) } }
        val d = detail(away)
        // A delivering order marks the rider and the drop point, and its route runs from the rider
        // to the drop.
        assertEquals(setOf(at(d["ps_lat"], d["ps_lng"]), "22.5200,113.9300") to listOf(at(d["ps_lat"], d["ps_lng"]), "22.5200,113.9300"), marks(opened(5)))  // rider, drop
        val o = detail(no)
        val info = opened(4)
        assert(texts(info.window.decorView).containsAll(listOf("#3", "客3", "骑手正在赶来...", o.getString("ps_name")))) { texts(info.window.decorView).toString() }
        // An order awaiting pickup marks the rider and the shop at 22.54,113.94, set in login, and
        // its route runs from the rider to the shop.
        assertEquals(setOf(at(o["ps_lat"], o["ps_lng"]), "22.5400,113.9400") to listOf(at(o["ps_lat"], o["ps_lng"]), "22.5400,113.9400"), marks(info))  // rider, pickup
        tap(info.findViewById<View>(R.id.tv_rider_start_call)!!)
        assertEquals("tel:" + o.getString("ps_phone"), started().data.toString())
        tap(info.findViewById<View>(R.id.tv_rider_start_order_cancel)!!)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_no)!!)   // the dialog opened twice still gives one toast
        val toasts = ShadowToast.shownToastCount()
        tap(info.findViewById<View>(R.id.tv_rider_start_order_cancel)!!)
        assertEquals(" 骑手正在赶来途中，确定要 取消吗？", dialogYes())
        // The confirmed cancel adds exactly one toast.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(6, detail(no).getInt("status"))
        // A successful cancel closes the detail screen.
        assert(info.isFinishing)
    }

    @Test
    fun detailOfANewOrderAcceptsItAndOfAToDispatchOrderOpensDispatch() {
        login()
        val fresh = order(8)
        tap(rows(open(0))[0], R.id.ll_order_info)
        var info = launch<com.zd.order.activity.OrderInfoActivity>(started())
        idle()
        // On a new order the button reads 立即接单; once accepted, the order moves to tab 2, where the
        // same button opens dispatch.
        assertEquals("立即接单", info.findViewById<TextView>(R.id.tv_no_start_order_yes)!!.text.toString())
        tap(info.findViewById<View>(R.id.tv_no_start_order_yes)!!)
        assertEquals("确定要接# P8订单吗?", dialogYes())
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, detail(fresh).getInt("status"))
        tap(rows(open(2))[0], R.id.ll_order_info)
        info = launch(started())
        idle()
        tap(info.findViewById<View>(R.id.tv_no_start_order_yes)!!)
        val lig = started()
        assertEquals("0", lig.getStringExtra("type"))
        // From the detail screen the order travels as OrderInfoBean under orderInfo, not as the
        // list's OrderBean.
        assertEquals(fresh, (lig.getSerializableExtra("orderInfo") as com.zd.order.bean.OrderInfoBean).order_no)
        tap(info.findViewById<View>(R.id.tv_order_info_receipt)!!)
        // This account bound no printer, so printing fails with the server's message after 失败:.
        assertEquals("失败:该店铺没有可用的打印机", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun messagesOpensWithItsList() {
        login()
        open()
        tap(main.findViewById<View>(R.id.tv_order_mess)!!)
        val mess = launch<com.zd.order.activity.MessActivity>(started())
        assertEquals("消息列表", mess.findViewById<TextView>(R.id.toolbarTitle)!!.text.toString())
        val list = mess.findViewById<SmartRefreshLayout>(R.id.rv_message)!!
        // Both the refresh layout and its list must be on screen.
        assert(list.isShown && list.first(RecyclerView::class.java).isShown)
        list.autoRefresh()
        idle()
        assertEquals(false, mess.isFinishing)
    }

    // ---- rules and error paths ----

    @Test
    fun everyListWithoutOrdersShowsItsEmptyView() {
        login()
        open()
        // Each of the eight lists of an account without orders shows its empty view.
        for (i in 0..7) {
            clickTab(i)
            assertEquals(0, rows(page(i)).size)
            assertEquals("tab $i", View.VISIBLE, page(i).findViewById<View>(R.id.ll_order_no)!!.visibility)
        }
    }

    @Test
    fun listsLoadTenOrdersAPageAndAPageAfterTheLastKeepsTheRowsShown() {
        login()
        // Eleven new orders, days 1 to 11; the first page holds ten, newest first, #11 down to #2.
        for (d in 1..11) order(8, "$d")
        val new = open(0)
        val rv = new.first(RecyclerView::class.java)
        fun listed() = rv.adapter!!.let { a -> (0 until a.itemCount).map { (a as com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter<*>).getItem(it) as OrderBean }.map { it.code } }
        assertEquals((11 downTo 2).map { "#$it" }, listed())
        fun pullUp() {
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            idle()
            val refresh = new.first(SmartRefreshLayout::class.java)
            // A drag from y 900 up to 300 on the refresh layout, with the list at its end, asks
            // for the next page.
            for ((action, y) in listOf(android.view.MotionEvent.ACTION_DOWN to 900f, android.view.MotionEvent.ACTION_UP to 300f))
                refresh.onTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 100f, y, 0))
            idle()
        }
        pullUp()
        assertEquals((11 downTo 1).map { "#$it" }, listed())   // page 2 is added below page 1
        pullUp()
        assertEquals((11 downTo 1).map { "#$it" }, listed())   // page 3 is empty
    }

    @Test
    fun refusedAnswersAreToldAndTheCancelWarningFollowsTheRidersTime() {
        login()
        val gone = order(8, "1")
        val taken = order(2, "2")
        val late = order(3, "3")
        val new = open(0)
        // The order is cancelled on the backend while the list still shows it, so accepting fails
        // with the server's reason.
        Backend.cancelByPlatform(gone, null)
        tap(rows(new)[0], R.id.tv_order_receive)
        dialogYes()
        assertEquals("接单失败:订单不存在或已接单", ShadowToast.getTextOfLatestToast())
        clickTab(3)
        Backend.courierStep(taken)                     // a rider took it while the list still shows it
        tap(rows(page(3))[0], R.id.tv_order_add_tip)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_add_tip_yes)!!)
        assertEquals("加小费失败:只有待接单的订单可以加小费", ShadowToast.getTextOfLatestToast())
        // With a pickup time far in the past, the cancel warning changes from the rider-coming
        // text to the 2元 fee text.
        stored(late)["receive_order_time"] = "2020-01-01 10:00:00"   // taken long ago
        clickTab(4)
        Backend.courierStep(late)
        Backend.courierStep(late)                      // delivered meanwhile
        // The list was shown before the two steps, so row #3 is still there to tap, though the
        // cancel is then refused.
        tap(rows(page(4)).first { texts(it)[0] == "#3" }, R.id.tv_order_cancel)
        assertEquals(" 取消订单将扣除您2元配送费，确定要 取消吗？", dialogYes())
        assertEquals("取消失败:订单当前状态不能取消", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchNeedsAKeywordAndTellsWhenNothingMatches() {
        login()
        order(8)
        open(0)
        tap(main.findViewById<View>(R.id.et_order_search)!!)
        val search = launch<com.zd.order.activity.SearchOrderActivity>(started())
        tap(search.findViewById<View>(R.id.tv_search_order)!!)
        // An empty keyword is refused with a toast before any search.
        assertEquals("请输入订单号/收货人电话", ShadowToast.getTextOfLatestToast())
        search.findViewById<TextView>(R.id.et_order)!!.text = "无此人"
        tap(search.findViewById<View>(R.id.tv_search_order)!!)
        // A keyword with no match shows ll_no_search and no rows.
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.ll_no_search)!!.visibility)
        assertEquals(0, rows(search.window.decorView).size)
    }

    @Test
    fun anExpiredLoginSendsTheListToTheLoginScreen() {
        login()
        // A token the backend will not accept.
        PreferencesUtil.saveValue("token", "expired")
        open(0)
        // Drains every started intent and keeps the last, which must be the login screen.
        assertEquals("com.zd.user.activity.pwd.LoginActivity", generateSequence { nextStarted() }.last().component!!.className)
    }
}
