/*
 * Drives the app's printer screens under Robolectric against Backend, with a fresh account for
 * each test. login registers and signs in over HTTP and stores the token in PreferencesUtil, where
 * both the app and call read it. addShop, addPrinter and find then seed and query data through
 * call before any screen opens. Screens are reached by route or by tap, picked up with nextStarted
 * and launch, and driven with tap and pick, while printed captures what the printers write to
 * standard output. Every test must call login first, because phone and the token come only from
 * it.
 */
package com.zd.user

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.router.arouterBuild
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.PreferencesUtil
import com.zd.common.widget.refresh.RefreshLayout
import com.zd.order.activity.OrderInfoActivity
import com.zd.order.bean.OrderBean
import com.zd.user.activity.other.AddPrinterActivity
import com.zd.user.activity.other.ReceiptPutActivity
import com.zd.user.activity.other.SettingPrinterActivity
import com.zd.yssd.AppTest
import com.zd.yssd.MainActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The printer jobs from the user tab's 小票打印 entry, against the backend stand-in. */
class PrinterJobsTest : AppTest() {
    /**
     * Kept in the companion because JUnit makes a new instance for each test; the count lasts
     * across the tests of one run, so each login gets a different phone.
     */
    companion object { var n = 0 }
    /**
     * Set by login and read by addShop and order; reading it before login throws.
     */
    lateinit var phone: String

    /** Registers and logs in a new account through the backend; the token is saved as LoginActivity saves it. */
    private fun login() = runBlocking {
        // Pads the counter to four digits, so the first login gives 13709090001 and the second
        // gives 13709090002.
        phone = "1370909%04d".format(++n)
        val host = "https://user.app.example/user/"
        // These steps must run in this order: the SMS call makes the code that Backend.lastSmsCode
        // returns, register needs that code, and login needs the registered account.
        httpPost<IResponse>(host + "sms/", params = mapOf("user_phone" to phone))
        httpPost<IResponse>(host + "register/", params = mapOf("phone" to phone, "code" to Backend.lastSmsCode(phone), "password" to "abc12345", "repeatpwd" to "abc12345"))
        val login = httpPost<IResponse>(host + "pwd/login/", params = mapOf("phone" to phone, "pwd" to "abc12345"))!!
        // Stored under "token", the key that call and the app read for the Authorization header; a
        // missing response or token key throws here and fails the test.
        PreferencesUtil.saveValue("token", JSONObject(login.response!!).getString("token"))
    }

    /** A call to the backend with this account's token; returns the answer's data. */
    private fun call(path: String, vararg p: Pair<String, String>): String = runBlocking {
        // The `!!` fails the test if no answer comes back at all.
        val r = httpPost<IResponse>("https://user.api.example/$path/", header = mapOf("Authorization" to PreferencesUtil.getString("token")), params = mapOf(*p))!!
        // A failed answer fails the test with the backend's msg as the message, so every seeding
        // step is checked.
        assertTrue(r.msg, r.isSuccess)
        // An answer with no data gives an empty string, so callers that parse the result as JSON
        // need data to be present.
        r.response ?: ""
    }

    private fun addShop(name: String): String {
        call("shop/add", "shop_name" to name, "phone" to phone, "province" to "广东省", "city" to "深圳市", "district" to "南山区",
            "address" to "科技园", "shop_lat" to "22.54", "shop_lng" to "113.94")
        // The add answer is not read; the id is found by listing the shops and matching the name,
        // so two shops with the same name resolve to the first one listed.
        return find("shop/list", "shop_name", name).getString("shop_id")
    }

    private fun find(path: String, key: String, value: String, vararg p: Pair<String, String>): JSONObject =
        JSONArray(call(path, *p)).let { a -> (0 until a.length()).map { a.getJSONObject(it) }.first { it.optString(key) == value } }

    private fun addPrinter(name: String, sn: String, shopIds: String = ""): String {
        // The secret key is the serial with a "k" in front, so FE1001 gets kFE1001.
        call("printer/add", "brand" to "飞鹅云打印机", "printer_name" to name, "printer_sn_num" to sn, "secret_key" to "k$sn")
        // Bind is called for every new printer, with an empty shop list when none is given.
        return find("printer/get", "printer_sn_num", sn).getString("printer_id").also { call("printer/shop/bind", "printer_id" to it, "shop_ids" to shopIds) }
    }

    /** What the cloud printers of the backend print while the block runs. */
    private fun printed(block: () -> Unit): String {
        val out = System.out
        val buf = ByteArrayOutputStream()
        // Autoflush is on, so each line the printers write lands in buf before the block returns.
        System.setOut(PrintStream(buf, true, "UTF-8"))
        // The finally puts the real stream back even when the block's assertions throw.
        try { block() } finally { System.setOut(out) }
        // Echoes what was captured so it still shows in the test log.
        return buf.toString("UTF-8").also { print(it) }
    }

    /**
     * Only the last main() is kept, so only that screen is torn down after the test.
     */
    private var opened: ActivityController<MainActivity>? = null
    /**
     * setup runs create, start and resume, so the screen is live when it is returned.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened = it }.get()

    /** The main screen's order lists stop polling and leave the event bus. */
    @After
    fun closeMain() { opened?.pause()?.stop()?.destroy() }

    /** A tap a second after the last (RepeatClickUtil drops faster ones). */
    private fun tap(v: View) { Thread.sleep(1001); assertTrue(v.performClick()); idle() }

    /**
     * Navigates by route, then builds the started ReceiptPutActivity and idles so its printer list
     * has loaded.
     */
    private fun receiptPut(): ReceiptPutActivity {
        arouterBuild("/user/ReceiptPut").navigation()
        return launch<ReceiptPutActivity>(nextStarted()!!).also { idle() }
    }

    /**
     * The first laid-out row; each test that uses it has a single printer, so this is the one just
     * added. An empty list throws.
     */
    private fun row(list: ReceiptPutActivity) = list.v<RecyclerView>(R.id.rv_printer).getChildAt(0)!!
    private fun rowTexts(list: ReceiptPutActivity) = texts(row(list)).map { it.trim() }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * All three lookups throw at the lookup itself when an id is absent, rather than later at
     * first use.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> android.app.Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> android.app.Dialog.v(id: Int): T = findViewById<T>(id)!!
    /**
     * Covers only the attached children, not every adapter item.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it)!! }

    @Test
    fun userTabReceiptEntryListsEachPrinterWithStatusAndShops() {
        login()
        addPrinter("前台", "FE1001", addShop("北门店"))
        val main = main()
        main.v<View>(R.id.tv_main_user).performClick()
        idle()
        // Before "isShop" is saved, this entry shows a dialog offering to add a shop instead of
        // opening the list.
        tap(main.v(R.id.tv_receipt_put))
        assertTrue(ShadowDialog.getLatestDialog().v<View>(R.id.tv_add_shop_dialog).isShown)
        PreferencesUtil.saveValue("isShop", true) // as ShopMagActivity saves it once it lists a shop
        tap(main.v(R.id.tv_receipt_put))
        // The second tap, with "isShop" now set, starts the printer list.
        val list = launch<ReceiptPutActivity>(nextStarted()!!)
        idle(60)
        // The row's texts in layout order: name, brand, serial, status and bound shop, then the
        // row's remaining labels.
        assertEquals(listOf("前台", "飞鹅云打印机", "FE1001", "在线", "北门店", "十", "测试打印", "设置", "删除"), rowTexts(list))
        assertTrue(row(list).v<Switch>(R.id.switch_printer_status).isChecked)
    }

    @Test
    fun switchTurnsThePrinterOffAndAnOffPrinterRefusesTheTestPrint() {
        login()
        val id = addPrinter("后厨", "FE2001")
        val list = receiptPut()
        // Tapping the switch sends the off state to the backend, which then reports "已关闭".
        tap(row(list).v(R.id.switch_printer_status))
        assertEquals("已关闭", JSONObject(call("printer/get/status", "printer_id" to id)).getString("msg"))
        // The row keeps its old state until a refresh reloads the list from the backend.
        list.v<RefreshLayout>(R.id.refresh).autoRefresh()
        idle()
        assertEquals("离线", row(list).v<TextView>(R.id.tv_printer_status).text)
        assertFalse(row(list).v<Switch>(R.id.switch_printer_status).isChecked)
        // A printer that is off gets nothing to print; the screen only shows the refusal toast.
        assertFalse(printed { tap(row(list).v(R.id.tv_printer_test)) }.contains("打印测试页"))
        assertEquals("打印机已关闭", toast())
    }

    @Test
    fun testPrintReachesThePrinter() {
        login()
        addPrinter("吧台", "FE3001")
        val list = receiptPut()
        // The printed line carries the printer's name, brand and serial as they were added.
        assertTrue(printed { tap(row(list).v(R.id.tv_printer_test)) }.contains("print on 吧台 (飞鹅云打印机 FE3001): 打印测试页"))
    }

    @Test
    fun deleteAfterConfirmRemovesThePrinter() {
        login()
        addPrinter("旧机", "FE4001")
        val list = receiptPut()
        tap(row(list).v(R.id.tv_printer_delete))
        // Delete asks for confirmation first; nothing is removed until the yes button is tapped.
        assertEquals("确定要删除吗?", list.mDialog.v<TextView>(R.id.tv_dialog_yn_title).text)
        tap(list.mDialog.v(R.id.tv_dialog_yes))
        assertEquals("已删除该打印机", toast())
        // The row leaves the screen's list, and the backend's list is empty too.
        assertEquals(0, list.v<RecyclerView>(R.id.rv_printer).childCount)
        assertEquals("[]", call("printer/get"))
    }

    @Test
    fun shopAreaOpensThePickerAndBindsTheChosenShop() {
        login()
        addShop("东店")
        val west = addShop("西店")
        val id = addPrinter("前台", "FE5001")
        val list = receiptPut()
        tap(row(list).v(R.id.float_shop))
        // The picker lists the account's shops in the order they were added.
        val picker = list.mDialog.v<RecyclerView>(R.id.rv_printer_bind_shop)
        assertEquals(listOf("东店", "西店"), rows(picker).map { it.v<TextView>(R.id.tv_printer_bind_shop_title).text })
        // Marks the second shop, 西店; the binding happens only when the select button is tapped.
        rows(picker)[1].performClick()
        tap(list.mDialog.v(R.id.tv_bind_shop_select))
        assertFalse(list.mDialog.isShowing)
        // Asks the backend which shop is bound, not just the screen.
        assertEquals(west, find("printer/get/bind/shop", "shop_name", "西店", "printer_id" to id).getString("shop_id"))
        // The row now shows 西店 in the shop slot.
        assertEquals(listOf("前台", "飞鹅云打印机", "FE5001", "在线", "西店", "十"), rowTexts(list).take(6))
    }

    @Test
    fun addPrinterFromTheListWithABrandThatNeedsAKey() {
        login()
        val list = receiptPut()
        // extras starts the add screen from the list.
        tap(list.v(R.id.extras))
        val add = addScreen()
        // The screen opens on 佳博云打印机, with 58mm in the second key field.
        assertEquals("佳博云打印机", add.v<TextView>(R.id.tv_add_printer_name).text)
        assertEquals("58mm", add.v<TextView>(R.id.et_add_printer_key_two).text.toString())
        // Wheel index 2 selects 飞鹅云打印机, which shows the key row.
        pick(add.v(R.id.tv_add_printer_name), 2)
        assertEquals("飞鹅云打印机", add.v<TextView>(R.id.tv_add_printer_name).text)
        assertTrue(add.v<View>(R.id.ll_key_printer).isShown)
        add.v<EditText>(R.id.tv_add_printer_nick_name).setText("收银台")
        add.v<EditText>(R.id.et_add_printer_code).setText("FE6001")
        add.v<EditText>(R.id.et_add_printer_key).setText("abc123")
        tap(add.v(R.id.tv_add_printer_yes))
        assertEquals("添加打印机成功", toast())
        // A successful add closes the screen.
        assertTrue(add.isFinishing)
        val p = find("printer/get", "printer_sn_num", "FE6001")
        // The backend stores the brand, nickname and key as they were typed.
        assertEquals(listOf("飞鹅云打印机", "收银台", "abc123"), listOf(p.getString("brand"), p.getString("printer_name"), p.getString("secret_key")))
    }

    /** Opens the picker by tapping the view, turns its first wheel to the index and confirms. */
    /** The add-printer screen that was started, with the brands it offers loaded. */
    private fun addScreen() = launch<AddPrinterActivity>(nextStarted()!!).also { idle() }

    /**
     * Uses performClick directly rather than tap, so no one-second wait comes before the picker
     * opens.
     */
    private fun pick(v: View, index: Int) {
        v.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Flattens the view tree depth first, root included, so views nested at any depth are
        // found.
        fun all(x: View): List<View> = listOf(x) + ((x as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val views = all(dialog.window!!.decorView)
        // Only the first wheel is set; setting value this way does not fire the wheel's change
        // listener.
        views.filterIsInstance<NumberPicker>().first().value = index
        // Confirms with the button labelled 确定; if there is no such button, this throws.
        views.filterIsInstance<Button>().first { it.text == "确定" }.performClick()
        idle()
    }

    /**
     * The same intent can be launched again to load the saved style afresh.
     */
    private fun style(intent: Intent) = launch<SettingPrinterActivity>(intent).also { idle() }
    /**
     * Reads the rows tv_set_pr1 to tv_set_pr14 by resource name, giving fourteen texts.
     */
    private fun SettingPrinterActivity.rowsShown() = (1..14).map { v<TextView>(resources.getIdentifier("tv_set_pr$it", "id", packageName)).text.toString() }
    private fun SettingPrinterActivity.choose(row: Int, text: String) {
        // Tapping a row opens its list, rv_set_prN; the item whose tv_text matches is clicked, and
        // no match throws.
        v<View>(resources.getIdentifier("tv_set_pr$row", "id", packageName)).performClick()
        idle()
        rows(v(resources.getIdentifier("rv_set_pr$row", "id", packageName))).map { it.v<TextView>(R.id.tv_text) }.first { it.text == text }.performClick()
        idle()
    }

    @Test
    fun printStyleIsLoadedChangedSavedAndLoadedAgain() {
        login()
        val id = addPrinter("前台", "FE7001")
        val list = receiptPut()
        tap(row(list).v(R.id.tv_printer_setting))
        // Kept so the screen can be reopened later for the same printer.
        val intent = nextStarted()!!
        val set = style(intent)
        // The defaults are 默认样式, the printer name, 文字标识, ten 中字 rows and a final 1, fourteen rows
        // in all.
        assertEquals(listOf("默认样式", "前台", "文字标识") + List(10) { "中字" } + "1", set.rowsShown())
        // Under 默认样式, row 5 cannot be changed.
        assertFalse(set.v<View>(R.id.tv_set_pr5).isEnabled)
        set.choose(1, "自定义样式")
        set.choose(3, "字母标识")
        set.choose(5, "大字")
        set.choose(13, "隐藏")
        set.v<EditText>(R.id.tv_set_pr14).setText("2")
        // extras saves the style.
        tap(set.v(R.id.extras))
        assertEquals("设置样式成功", toast())
        assertTrue(set.isFinishing)
        val d = JSONObject(call("printer/get/detail", "printer_id" to id))
        // The backend holds the chosen values as codes.
        assertEquals(listOf("1", "2", "1", "4", "2"), listOf("default_style", "printer_mark", "shop_font_style", "user_phone_font_style", "print_num_font_style").map { d.getString(it) })
        val again = style(intent)
        // Reopening with the same intent loads the saved choices, and row 5 is enabled again under
        // 自定义样式.
        assertEquals(listOf("自定义样式", "前台", "字母标识", "中字", "大字") + List(7) { "中字" } + "隐藏" + "2", again.rowsShown())
        assertTrue(again.v<View>(R.id.tv_set_pr5).isEnabled)
    }

    /**
     * The value Backend.addPlatformOrder returns is used as the order number. The order is then
     * read back through order/detail and parsed into an OrderBean, so it carries what the app
     * itself would receive.
     */
    private fun order(): OrderBean = Backend.addPlatformOrder(mapOf("phone" to phone, "receiver_name" to "王五", "receiver_phone" to "13800000000",
        "receiver_address" to "深圳市南山区海德三道88号", "receiver_lat" to "22.52", "receiver_lng" to "113.93"))
        .let { MoshiUtils.fromJson<OrderBean>(call("order/detail", "order_no" to it), OrderBean::class.java)!! }

    /** The order detail's 小票 button; returns what the printers printed. */
    private fun receipt(info: OrderInfoActivity) = printed { idle(); tap(info.v(R.id.tv_order_info_receipt)) }

    @Test
    fun receiptOfAnOrderFromTheOrderListAndItsDetailReachesThePrinter() {
        login()
        addPrinter("前台", "FE8001", addShop("南店"))
        val order = order()
        val main = main()
        // Lets the main screen's order list load before its first row is read.
        idle()
        val row = main.v<RecyclerView>(R.id.rv_new).getChildAt(0)!!
        // The reprint line the printer writes: printer name, then the order's day number, order
        // number and receiver name.
        val line = "print on 前台 x1: 补打小票 #${order.source_day_no} ${order.order_no} 王五"
        assertTrue(printed { tap(row.v(R.id.tv_order_receipt)) }.contains(line))
        assertEquals("成功", toast())
        // The same line is expected from the order's detail screen.
        tap(row.v(R.id.ll_order_info))
        val info = launch<OrderInfoActivity>(nextStarted()!!)
        assertTrue(receipt(info).contains(line))
        assertEquals("成功", toast())
    }

    @Test
    fun addPrinterRefusesAnEmptySerialNumberAMissingKeyAndATakenSerialNumber() {
        login()
        addPrinter("已有", "FE9001")
        arouterBuild("/user/AddPrinter").navigation()
        val add = addScreen()
        val yes = add.v<TextView>(R.id.tv_add_printer_yes)
        add.v<EditText>(R.id.tv_add_printer_nick_name).setText("新机")
        // The first refusal is for the missing serial.
        tap(yes)
        assertEquals("请输入打印机编号/设备号", toast())
        // Wheel index 4 picks a brand whose key row is titled 校验码.
        pick(add.v(R.id.tv_add_printer_name), 4)
        assertEquals("校验码", add.v<TextView>(R.id.tv_key_title).text)
        add.v<EditText>(R.id.tv_add_printer_nick_name).setText("新机")
        add.v<EditText>(R.id.et_add_printer_code).setText("FE9001")
        tap(yes)
        assertEquals("请输入打印机校验码/key", toast())
        add.v<EditText>(R.id.et_add_printer_key).setText("v1")
        tap(yes)
        // A serial that has already been added is refused.
        assertEquals("该打印机已被添加", toast())
        // After the refusal the button is enabled again, the screen stays open, and the backend
        // still holds only the first printer.
        assertTrue(yes.isEnabled)
        assertFalse(add.isFinishing)
        assertEquals(1, JSONArray(call("printer/get")).length())
    }

    @Test
    fun paperWidthBrandSendsThePickedWidthAndXinyeSendsItsFixedKey() {
        login()
        // Each triple is a brand wheel index, a serial, and the secret_key the backend should
        // store.
        for ((brand, sn, key) in listOf(Triple(0, "JB1001", "80mm"), Triple(5, "XY1001", "key"))) {
            arouterBuild("/user/AddPrinter").navigation()
            val add = addScreen()
            pick(add.v(R.id.tv_add_printer_name), brand)
            // Neither of these brands shows the key row.
            assertFalse(add.v<View>(R.id.ll_key_printer).isShown)
            // Only the first brand has the paper-width picker; index 1 here is stored as 80mm.
            if (brand == 0) pick(add.v(R.id.ll_key_printer_two), 1)
            add.v<EditText>(R.id.tv_add_printer_nick_name).setText("机$sn")
            add.v<EditText>(R.id.et_add_printer_code).setText(sn)
            tap(add.v(R.id.tv_add_printer_yes))
            assertEquals("添加打印机成功", toast())
            // For brand 5, the stored key is the fixed "key".
            assertEquals(key, find("printer/get", "printer_sn_num", sn).getString("secret_key"))
        }
    }

    @Test
    fun unmarkingTheBoundShopUnbindsItSoAReceiptFindsNoPrinter() {
        login()
        val shop = addShop("南店")
        val order = order()
        // The order is made before the printer is added and bound to the same shop.
        addPrinter("前台", "FE9101", shop)
        val list = receiptPut()
        assertTrue(rowTexts(list).contains("南店"))
        tap(row(list).v(R.id.float_shop))
        // Tapping the shop that is already marked unmarks it.
        rows(list.mDialog.v(R.id.rv_printer_bind_shop))[0].performClick()
        tap(list.mDialog.v(R.id.tv_bind_shop_select))
        // Selecting with nothing marked removes the shop from the row.
        assertFalse(rowTexts(list).contains("南店"))
        // Opens the detail screen directly from an intent carrying the order; the receipt finds no
        // printer for the shop and prints nothing.
        assertFalse(receipt(launch(Intent(app, OrderInfoActivity::class.java).putExtra("orderBean", order))).contains("补打小票"))
        assertEquals("失败:该店铺没有可用的打印机", toast())
    }

    @Test
    fun aPrintCountOutOfRangeIsNotSavedAndTheDefaultStyleResetsTheRows() {
        login()
        val id = addPrinter("前台", "FE9201")
        // Seeds a custom style with print_num_font_style set to 3 before the screen opens.
        call("printer/set", "printer_id" to id, "default_style" to "1", "shop_font_style" to "1", "print_num_font_style" to "3")
        // Launched directly with a PrinterBean that carries only the id and name.
        val set = style(Intent(app, SettingPrinterActivity::class.java).putExtra("printerBean", com.zd.user.bean.PrinterBean(printer_id = id, printer_name = "前台")))
        // 0 is refused: the screen stays open and the stored value is still 3.
        set.v<EditText>(R.id.tv_set_pr14).setText("0")
        tap(set.v(R.id.extras))
        assertFalse(set.isFinishing)
        assertEquals("3", JSONObject(call("printer/get/detail", "printer_id" to id)).getString("print_num_font_style"))
        // Choosing 默认样式 puts every row back to its default and disables row 5 again.
        set.choose(1, "默认样式")
        assertEquals(listOf("默认样式", "前台", "文字标识") + List(10) { "中字" } + "1", set.rowsShown())
        assertFalse(set.v<View>(R.id.tv_set_pr5).isEnabled)
        tap(set.v(R.id.extras))
        assertTrue(set.isFinishing)
        val d = JSONObject(call("printer/get/detail", "printer_id" to id))
        // Saving the default style stores these codes in place of the seeded ones.
        assertEquals(listOf("0", "2", "1"), listOf("default_style", "shop_font_style", "print_num_font_style").map { d.getString(it) })
    }
}
