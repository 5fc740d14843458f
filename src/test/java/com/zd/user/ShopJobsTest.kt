/*
 * Exercises the shop features reachable from the user tab under Robolectric, each through the
 * screens a person would use, with Backend answering the app's HTTP calls. login keeps the
 * account's token so that addShop, shops and a few direct calls can seed and check data as another
 * device would, without going through the app. Screens are opened by tapping, through userTab and
 * fromUserTab, or by route, through open. started drains the started intents, and start builds the
 * activity named in the last one. tap clears RepeatClickUtil's throttle before each click, and
 * pick turns picker wheels so that their listeners fire.
 */
package com.zd.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.router.arouterBuild
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.RepeatClickUtil
import com.zd.user.activity.other.AddShopActivity
import com.zd.user.activity.other.ApplyActivity
import com.zd.user.adapter.ShopListAdapter
import com.zd.user.adapter.UpTipAdapter
import com.zd.yssd.AppTest
import com.zd.yssd.MainActivity
import com.zd.yssd.R
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The shop jobs of the user tab, each from the screen the app reaches it by, against the backend stand-in. */
class ShopJobsTest : AppTest() {
    /**
     * Empty until login; the direct HTTP calls send it as Authorization.
     */
    private var token = ""

    /** Logs in through the backend and keeps the token for the calls made outside the app. */
    private fun login(phone: String) {
        loginThroughBackend(phone)
        // Read back from PreferencesUtil, where loginThroughBackend leaves it for the app.
        token = PreferencesUtil.getString("token")
    }

    private fun shops(): List<JSONObject> = runBlocking {
        // Lists the shops straight from the backend, without any screen, so tests can check what
        // was stored.
        val a = JSONArray(httpGet<IResponse>("https://user.shop-api.example/shop/list/", header = mapOf("Authorization" to token))!!.response)
        (0 until a.length()).map { a.getJSONObject(it) }
    }

    /** A shop put in by another device; returns its id. */
    private fun addShop(name: String): String = runBlocking {
        // The phone is fixed at 13700000000, which the courier application form later shows
        // prefilled.
        httpPost<IResponse>("https://api.shop.example/shop/add/", header = mapOf("Authorization" to token), params = mapOf("shop_name" to name,
            "phone" to "13700000000", "province" to "广东省", "city" to "深圳市", "district" to "南山区", "address" to "科创大厦",
            "address_detailed" to "科技南十路6号", "shop_lng" to "113.94897", "shop_lat" to "22.53288"))
        // Takes the last shop with the name, which is the newest if names repeat; no match throws.
        shops().last { it.getString("shop_name") == name }.getString("shop_id")
    }

    /**
     * Takes intents until nextStarted returns null and keeps the last, so earlier starts are
     * discarded; if nothing was started at all, this throws NoSuchElementException.
     */
    private fun started(): Intent = generateSequence { nextStarted() }.last()

    private fun <T : Activity> start(intent: Intent): ActivityController<T> {
        // The activity class is loaded from the intent's component name, so the intent must name a
        // component; the cast to T is not checked.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().also { idle() }
    }

    /** The main screen's user tab, logged in. */
    private fun userTab(phone: String): MainActivity {
        login(phone)
        // Tab index 1 is the user tab.
        return launch<MainActivity>(Intent(app, MainActivity::class.java)).apply { showTab(1); idle() }
    }

    /** Taps the user tab's row and opens the screen it starts. */
    private fun <T : Activity> fromUserTab(main: MainActivity, id: Int): ActivityController<T> {
        tap(main.v<View>(id))
        // The tap must start a screen, or started throws.
        return start(started())
    }

    private fun <T : Activity> open(path: String): ActivityController<T> {
        arouterBuild(path).navigation()
        return start(started())
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /** A tap, a while after the one before (RepeatClickUtil drops taps within a second of the last). */
    private fun tap(view: View) {
        // lastClickTime is static, hence the null receiver; zeroing it makes the next click count
        // however soon it follows the last one, with no sleep.
        RepeatClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // Fails when the view has no click listener.
        assertTrue(view.performClick())
        idle()
    }

    private fun rows(rv: RecyclerView): List<View> {
        // A detached RecyclerView has no children until it is measured and laid out; the
        // 20000-pixel AT_MOST height lets every row of these short lists be laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun rows(a: Activity, id: Int) = rows(a.v<RecyclerView>(id))
    /**
     * Flattens the view tree depth first, root included.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun text(row: View, id: Int) = row.v<TextView>(id).text.toString()
    private fun text(a: Activity, id: Int) = text(a.window.decorView, id)
    private fun type(a: Activity, id: Int, s: String) = a.v<EditText>(id).setText(s)
    /**
     * The root view of the latest dialog; if no dialog has been shown yet, this throws.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    /** Turns the open picker's wheels to these rows, as a finger does, and confirms. */
    private fun pick(vararg at: Int) {
        val views = all(dialog())
        // setValueInternal with notify set to true fires the change listener, as a finger's scroll
        // does; setting value alone does not.
        val turn = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java).apply { isAccessible = true }
        // Wheels and rows are paired in order; zip stops at the shorter list, so any wheels beyond
        // the given rows keep their value.
        views.filterIsInstance<NumberPicker>().zip(at.toList()).forEach { (w, v) -> turn.invoke(w, v, true) }
        tap(views.filterIsInstance<Button>().first { it.text == "确定" })
    }

    /** The add-shop form as a person fills it: the address from the search screen, the type from the picker. */
    private fun fillShop(add: Activity, name: String, phone: String, place: String) {
        type(add, R.id.et_add_shop_name, name)
        type(add, R.id.et_add_shop_phone, phone)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        tap(add.v(R.id.tv_add_shop_address))
        val intent = started()
        // The address row starts the search screen with type 2.
        assertEquals("2", intent.getStringExtra("type"))
        val search = launch<Activity>(intent).also { idle() }
        type(search, R.id.et_search, place)
        idle()
        // The first row of rv_search_history picks the address and closes the search screen.
        tap(rows(search, R.id.rv_search_history)[0])
        assertTrue(search.isFinishing)
        tap(add.v(R.id.tv_shop_type))
        // Wheel rows 1 and 2 give 生鲜果蔬_肉禽蛋; addShopFromTheUserTab shows it stored as first_type 2
        // and second_type 203.
        pick(1, 2)
        assertEquals("生鲜果蔬_肉禽蛋", text(add, R.id.tv_shop_type))
    }

    @Test
    fun shopListShowsPlatformMarksSetsDefaultAndDeletesAfterConfirm() {
        val main = userTab("13788000001")
        val a = addShop("海悦甜品")
        addShop("书香花店")
        // Only the first shop is authorised for the "mt" platform.
        Backend.authorizePlatform(a, "mt")
        val mag = fromUserTab<Activity>(main, R.id.tv_shop_mag).get()
        var rows = rows(mag, R.id.rv_shop_mag)
        assertEquals(listOf("海悦甜品", "书香花店"), rows.map { texts(it)[0] })
        // The marks hold a full icon URL for the authorised platform and a bare name for each of
        // the others.
        val marks = (rows[0].v<RecyclerView>(R.id.rv_shop_up_tip).adapter as UpTipAdapter).items
        assertTrue(marks[0].endsWith("/icon/mtup.png"))
        assertEquals(listOf("elmup", "ebup", "jdup", "dyup"), marks.drop(1))
        // Listing a shop saves isShop as true.
        assertTrue(PreferencesUtil.getBoolean("isShop"))

        // Makes the second shop the default, after a confirm dialog.
        tap(rows[1].v(R.id.ll_default_address_shop))
        assertEquals("确定设为默认地址吗?", text(dialog(), R.id.tv_dialog_yn_title))
        tap(dialog().v(R.id.tv_dialog_yes))
        val list = mag.v<RecyclerView>(R.id.rv_shop_mag).adapter as ShopListAdapter
        // is_default moves to the second shop.
        assertEquals(listOf("0", "1"), list.items.map { it.is_default })

        tap(rows(mag, R.id.rv_shop_mag)[0].v(R.id.tv_delete_shop))
        assertEquals("确定删除该店铺吗?", text(dialog(), R.id.tv_dialog_yn_title))
        tap(dialog().v(R.id.tv_dialog_yes))
        assertEquals("删除成功", toast())
        rows = rows(mag, R.id.rv_shop_mag)
        assertEquals(listOf("书香花店"), rows.map { texts(it)[0] })
        tap(rows[0].v(R.id.tv_delete_shop))
        tap(dialog().v(R.id.tv_dialog_yes))
        // With no shops left, the empty view shows and isShop is saved as false; the default of
        // true makes this check fail if the key is missing.
        assertEquals(View.VISIBLE, mag.v<View>(R.id.ll_shop_no).visibility)
        assertFalse(PreferencesUtil.getBoolean("isShop", true))
    }

    @Test
    fun addShopFromTheUserTabWithNoShopIsAddedAndListed() {
        val main = userTab("13788000002")
        // With no shop yet, this row offers an add-shop dialog.
        tap(main.v(R.id.ll_to_three))
        tap(dialog().v(R.id.tv_add_shop_dialog))
        val add = start<AddShopActivity>(started()).get()
        fillShop(add, "科创甜品", "13788000102", "科创大厦")
        type(add, R.id.et_add_shop_address, "3楼")
        tap(add.v(R.id.tv_add_shop_yes))
        assertEquals("添加店铺成功", toast())
        assertTrue(add.isFinishing)
        val shop = shops().single()
        // The stored address joins province, city, district and the picked place; the detailed
        // address is 科技南十路6号 followed by the typed 3楼.
        assertEquals(listOf("科创甜品", "13788000102", "广东省深圳市南山区科创大厦", "科技南十路6号3楼", "2", "203"),
            listOf("shop_name", "shop_phone", "shop_address", "shop_detailed_address", "first_type", "second_type").map { shop.getString(it) })
        tap(main.v(R.id.ll_to_three)) // the user tab now knows of the shop
        // Now the row starts ToThreeActivity instead of showing the dialog.
        assertEquals("com.zd.user.activity.other.ToThreeActivity", started().component!!.className)
        val mag = fromUserTab<Activity>(main, R.id.tv_shop_mag).get()
        assertEquals(listOf("科创甜品", "13788000102", "广东省深圳市南山区科创大厦"), texts(rows(mag, R.id.rv_shop_mag)[0]).take(3))
    }

    @Test
    fun shopAddedFromTheOrderSendScreenIsHandedBackThere() {
        login("13788000003")
        // Opened by route, with no shop picked.
        val send = open<Activity>("/order/OrderSend").get()
        tap(send.v(R.id.ll_shop_select))
        tap(dialog().v(R.id.tv_send_add_shop))
        val add = start<AddShopActivity>(started()).get()
        // When opened from the send screen, the submit button reads 添加并使用.
        assertEquals("添加并使用", text(add, R.id.tv_add_shop_yes))
        fillShop(add, "渔港鲜花", "13788000103", "蛇口渔港市场")
        tap(add.v(R.id.tv_add_shop_yes))
        assertTrue(add.isFinishing)
        idle()
        // The new shop is handed back and shown as the send screen's shop.
        assertEquals("渔港鲜花", text(send, R.id.tv_shop_title))
    }

    @Test
    fun editFromTheListUpdatesTheShop() {
        val main = userTab("13788000004")
        addShop("旧店名")
        val mag = fromUserTab<Activity>(main, R.id.tv_shop_mag)
        // Editing starts AddShopActivity carrying the shop's bean.
        tap(rows(mag.get(), R.id.rv_shop_mag)[0].v(R.id.tv_update_shop))
        val edit = start<AddShopActivity>(started()).get()
        assertEquals("旧店名", edit.shopBean!!.shop_name)
        fillShop(edit, "新店名", "13788000104", "海悦花园")
        tap(edit.v(R.id.tv_add_shop_yes))
        assertTrue(edit.isFinishing)
        // Cycling the list screen through restart makes it load again.
        mag.pause().stop().restart().start().resume()
        idle()
        assertEquals(listOf("新店名", "13788000104", "广东省深圳市南山区海悦花园"), texts(rows(mag.get(), R.id.rv_shop_mag)[0]).take(3))
        // The edit changed the shop in place; no second shop was added.
        assertEquals(1, shops().size)
    }

    @Test
    fun bindMeituanByItsPageElemeByQrCodeAndSubmitEbaiShopId() {
        val main = userTab("13788000005")
        addShop("科创便利店")
        // Set by hand, as the shop list would set it, because that screen is never opened here.
        PreferencesUtil.saveValue("isShop", true) // as the shop list saves it
        val three = fromUserTab<Activity>(main, R.id.ll_to_three).get()
        assertEquals("科创便利店", text(three, R.id.tv_to_shop_name))
        // The Meituan page to authorise in is the last URL loaded into the WebView.
        val page = shadowOf(three.v<android.webkit.WebView>(R.id.web_mei_tuan)).lastLoadedUrl
        assertTrue(page, page.contains("/auth/page/?key="))
        assertTrue(URL(page).readText().contains("授权成功")) // the person authorises in that page
        tap(three.v(R.id.tv_to_shop_name))
        // Picks the first shop, after which the screen reports 美团已授权.
        pick(0)
        assertEquals("美团已授权", toast())
        assertEquals(View.VISIBLE, three.v<View>(R.id.bind_yes).visibility)

        val tabs = three.v<ViewGroup>(R.id.tab_to)
        // On tab 1, the two id fields must match before binding.
        tap(tabs.getChildAt(1))
        type(three, R.id.et_three_shop_id, "E100")
        type(three, R.id.et_three_shop_id_two, "E101")
        tap(three.v(R.id.tv_three_bind))
        assertEquals("与第一次输入不一样!!", toast())
        type(three, R.id.et_three_shop_id_two, "E100")
        tap(three.v(R.id.tv_three_bind))
        assertEquals(View.VISIBLE, three.v<View>(R.id.web_elm).visibility)
        // The QR bitmap is decoded with ZXing; PURE_BARCODE tells it that the image holds only the
        // code.
        val qr = (three.v<ImageView>(R.id.iv_elm_ewm).drawable as BitmapDrawable).bitmap
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val url = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
        assertTrue(URL(url).readText().contains("授权成功"))

        // Tab 2 submits the id typed in both fields.
        tap(tabs.getChildAt(2))
        type(three, R.id.et_three_shop_id, "B7")
        type(three, R.id.et_three_shop_id_two, "B7")
        tap(three.v(R.id.tv_three_bind))
        assertEquals("饿百店铺id提交成功", toast())
        // Revisiting tab 1 and then tab 2 reports that each is already done.
        tap(tabs.getChildAt(1))
        assertEquals("饿了么已授权", toast())
        tap(tabs.getChildAt(2))
        assertEquals("该店铺已提交饿百店铺id", toast())
    }

    @Test
    fun meituanCourierApplicationFormIsSubmittedForReview() {
        val main = userTab("13788000006")
        addShop("海悦果园")
        PreferencesUtil.saveValue("isShop", true)
        // The controller is kept so the list can be restarted after the form.
        val list = fromUserTab<Activity>(main, R.id.ll_run_leg)
        val row = rows(list.get(), R.id.rv_apply_list)[0]
        // The address shown is the one addShop stored.
        assertEquals(listOf("海悦果园", "广东省深圳市南山区科创大厦", "去申请"), texts(row))
        tap(row.v(R.id.ll_item_apply))
        val form = start<ApplyActivity>(started()).get()
        // The phone field is prefilled with the shop's phone.
        assertEquals("13700000000", text(form, R.id.et_apply_phone))
        tap(form.v(R.id.tv_apply_type))
        // The type picker nests lists: inner row 0 of outer row 1 is 生鲜果蔬_水果.
        val fresh = rows(rows(form, R.id.rv_apply_type)[1].v(R.id.rv_shop_type_item))[0]
        tap(fresh.v(R.id.tv_text))
        assertEquals("生鲜果蔬_水果", text(form, R.id.tv_apply_type))

        val photos = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The licence tap asks for storage and camera access first.
        tap(form.v(R.id.iv_apply_license))
        assertEquals(photos.toList(), shadowOf(form).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*photos)
        // IntArray(3) holds three zeros, which is PERMISSION_GRANTED for each of the three
        // permissions.
        form.onRequestPermissionsResult(shadowOf(form).lastRequestedPermission.requestCode, photos, IntArray(3))
        // The first pick is already pending from the licence tap once access is granted, so no
        // view is tapped for it; the shop photo needs its own tap.
        for ((view, uri) in listOf(null to "file:///sdcard/DCIM/licence.jpg", R.id.iv_apply_shop to "file:///sdcard/DCIM/front.jpg")) {
            view?.let { tap(form.v(it)) }
            val pickIntent = shadowOf(form).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pickIntent.intent.action)
            // Each pick gets a file URI back, as if it had been chosen in the gallery.
            shadowOf(form).receiveResult(pickIntent.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
        }
        tap(form.v(R.id.tv_apply_yes))
        // Submit asks for confirmation before sending.
        tap(dialog().v(R.id.tv_apply_yes_ok))
        assertTrue(form.isFinishing)
        list.pause().stop().restart().start().resume()
        idle()
        // After the restart, the row shows the application as 审核中.
        assertEquals("审核中", text(rows(list.get(), R.id.rv_apply_list)[0], R.id.tv_item_apply_status))
    }

    @Test
    fun reviewedApplicationsShowTheirResultAndRejectedOnesApplyAgain() {
        val main = userTab("13788000007")
        val passed = addShop("通过店")
        val rejected = addShop("驳回店")
        // Applies for both shops through the API before they are reviewed.
        runBlocking {
            for (id in listOf(passed, rejected)) httpGet<IResponse>("https://user.example/auth/apply/mt/ps/", header = mapOf("Authorization" to token),
                params = mapOf("shop_id" to id, "shop_phone" to "13700000000", "first_type" to "1", "second_type" to "101"))
        }
        // One application passes and the other is rejected with a reason.
        Backend.reviewApplication(passed, true, null)
        Backend.reviewApplication(rejected, false, "门头照不清晰")
        PreferencesUtil.saveValue("isShop", true)
        val list = fromUserTab<Activity>(main, R.id.ll_run_leg).get()
        val rows = rows(list, R.id.rv_apply_list)
        assertEquals(listOf("已通过", "被驳回"), rows.map { text(it, R.id.tv_item_apply_status) })
        tap(rows[0].v(R.id.ll_item_apply))
        val ok = start<Activity>(started()).get()
        // The passed application shows only its passed section.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(R.id.ll_shtg, R.id.ll_shz, R.id.ll_shjj).map { ok.v<View>(it).visibility })
        tap(rows[1].v(R.id.ll_item_apply))
        val no = start<Activity>(started()).get()
        assertEquals(View.VISIBLE, no.v<View>(R.id.ll_shjj).visibility)
        assertEquals("退回原因：门头照不清晰", text(no, R.id.tv_reject))
        // Applying again closes this screen and starts ApplyActivity with the rejected shop's
        // bean.
        tap(no.v(R.id.tv_apply_again))
        assertTrue(no.isFinishing)
        val again = started()
        assertEquals(ApplyActivity::class.java.name, again.component!!.className)
        assertEquals("驳回店", (again.getSerializableExtra("bean") as com.zd.user.bean.ShopApplyListBean).shop_name)
        val status = runBlocking { httpGet<IResponse>("https://user.shop-api.example/auth/mtps/list/", header = mapOf("Authorization" to token))!!.response!! }
        // The backend's status codes are 1 for the passed shop and 0 for the rejected one, in list
        // order.
        assertEquals(listOf(1, 0), JSONArray(status).let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("status") } })
    }

    @Test
    fun accountManagerIsBoundToAShopAndCalled() {
        val main = userTab("13788000008")
        addShop("南山书店")
        PreferencesUtil.saveValue("isShop", true)
        val acc = fromUserTab<Activity>(main, R.id.ll_bing_acc_mag).get()
        val row = rows(acc, R.id.rv_acc_manager)[0]
        // A shop with no manager bound offers 绑定客服经理.
        assertEquals(listOf("南山书店", "绑定客服经理"), texts(row))
        tap(row.v(R.id.tv_acc_phone))
        val box = dialog().v<EditText>(R.id.et_mag_phone)
        // A ten-digit number is refused.
        box.setText("1378800010")
        tap(dialog().v(R.id.tv_mag_yes))
        assertEquals("手机号不正确", toast())
        box.setText("13788000108")
        tap(dialog().v(R.id.tv_mag_yes))
        assertEquals("成功", toast())
        val bound = rows(acc, R.id.rv_acc_manager)[0]
        // The bound phone is shown after a label.
        assertEquals("客户经理:    13788000108", text(bound, R.id.tv_acc_phone))
        tap(bound.v(R.id.iv_call_acc))
        // The call icon starts an intent for the tel: URI of the bound phone.
        assertEquals(Uri.parse("tel:13788000108"), started().data)
    }

    @Test
    fun partnerFormTakesTheCityFromThePickerAndIsSubmitted() {
        login("13788000009")
        val qsd = open<Activity>("/user/QSD").get()
        type(qsd, R.id.et_qsd_name, "李雷")
        type(qsd, R.id.et_qsd_phone, "13788000109")
        tap(qsd.v(R.id.tv_qsd_address))
        val cities = launch<Activity>(started()).also { idle() }
        type(cities, R.id.et_search, "杭州")
        // Typing narrows the city list; tapping the first row picks the city and closes the
        // picker.
        tap(rows(cities, R.id.rv_city_list)[0].v(R.id.item_city_name))
        assertTrue(cities.isFinishing)
        // The picked city is shown in the address field.
        assertEquals("杭州市", text(qsd, R.id.tv_qsd_address))
        tap(qsd.v(R.id.tv_qsd_yes))
        assertEquals("信息提交成功", toast())
        assertTrue(qsd.isFinishing)
    }

    @Test
    fun customerCentreListsTheHotlinesAndATapDials() {
        val main = userTab("13788000010")
        val cus = fromUserTab<Activity>(main, R.id.ll_cus_center).get()
        val rows = rows(cus, R.id.rv_cus_list)
        // Ten hotlines are listed.
        assertEquals(10, rows.size)
        assertEquals("蜂鸟", text(rows[1], R.id.tv_title_cus))
        tap(rows[1].v(R.id.iv_call_cus))
        val dial = started()
        // ACTION_DIAL opens the dialer with the number filled in.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:10105757"), dial.data)
    }

    @Test
    fun addShopRefusesAMissingNameTypePhoneOrAddressAndFiltersSymbols() {
        login("13788000011")
        val add = open<Activity>("/user/AddShop").get()
        val submit = add.v<View>(R.id.tv_add_shop_yes)
        type(add, R.id.et_add_shop_name, "😀")
        // The name field drops the emoji as it is typed, while a hyphen is kept.
        assertEquals("", text(add, R.id.et_add_shop_name))
        tap(submit)
        assertEquals("请输入店铺名称", toast())
        type(add, R.id.et_add_shop_name, "-")
        assertEquals("-", text(add, R.id.et_add_shop_name))
        tap(submit)
        // The checks run in order (name, type, phone, address), and each attempt stops at the
        // first gap.
        assertEquals("请选择店铺类型", toast())
        tap(add.v(R.id.tv_shop_type))
        // Wheel rows 0 and 0 are enough to fill the type.
        pick(0, 0)
        tap(submit)
        assertEquals("请输入手机号", toast())
        type(add, R.id.et_add_shop_phone, "13788000111")
        tap(submit)
        assertEquals("请选择店铺地址", toast())
        // None of the refused attempts stored a shop.
        assertTrue(shops().isEmpty())
    }

    @Test
    fun partnerFormRefusesAnEmptyNameOrPhoneABadPhoneAndNoCity() {
        login("13788000012")
        val qsd = open<Activity>("/user/QSD").get()
        // Each triple fills both fields and expects one refusal; 12788000112 is refused as a
        // phone, and the last triple has a valid name and phone but no city.
        for ((name, phone, refusal) in listOf(Triple("", "", "请输入姓名"), Triple("李雷", "", "请输入手机号"),
                Triple("李雷", "12788000112", "手机号不正确"), Triple("李雷", "13788000112", "请选择地址"))) {
            type(qsd, R.id.et_qsd_name, name)
            type(qsd, R.id.et_qsd_phone, phone)
            tap(qsd.v(R.id.tv_qsd_yes))
            assertEquals(refusal, toast())
        }
        // None of the refusals closed the form.
        assertFalse(qsd.isFinishing)
    }

    @Test
    fun aShopDeletedElsewhereIsRefusedAsUnknownAndEmptyPlatformIdsAreNotSent() {
        val main = userTab("13788000013")
        addShop("默认店")
        val id = addShop("已删店")
        val mag = fromUserTab<Activity>(main, R.id.tv_shop_mag).get()
        // Deleted after the list loaded, so its row on screen is stale.
        runBlocking { httpPost<IResponse>("https://api.shop.example/shop/delete/", header = mapOf("Authorization" to token), params = mapOf("shop_id" to id)) }
        tap(rows(mag, R.id.rv_shop_mag)[1].v(R.id.ll_default_address_shop))
        tap(dialog().v(R.id.tv_dialog_yes))
        // Making the stale row the default is refused as an unknown shop.
        assertEquals("店铺不存在", toast())

        val three = fromUserTab<Activity>(main, R.id.ll_to_three).get()
        tap(three.v<ViewGroup>(R.id.tab_to).getChildAt(2))
        // Tab 2 with both id fields empty is refused with a toast.
        tap(three.v(R.id.tv_three_bind))
        assertEquals("请输入店铺id", toast())
    }
}
