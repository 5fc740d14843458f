/*
 * Drives the screens behind the user tab in Robolectric. loginThroughBackend signs a phone up and
 * in over HTTP and saves the token, and userTab opens MainActivity on its user tab. Each test
 * clicks through to a settings screen, launches it from the intent the app started, and checks
 * what it saves, reads back, shows or opens next. Dialogs are worked through the latest
 * ShadowDialog, and pick turns its NumberPicker and confirms. The tests share only the saved
 * preferences and the intents the app has started.
 */
package com.zd.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import backend.Backend
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.fromJson
import com.zd.common.bean.CityGet
import com.zd.user.activity.UserFragment
import com.zd.order.CitySelect.CitySelectActivity
import com.zd.user.activity.other.SendOrderSettingActivity
import com.zd.user.activity.other.SettingActivity
import com.zd.user.activity.other.SettingMaskActivity
import com.zd.user.activity.other.ToUserLigActivity
import com.zd.user.activity.other.UserLigApplyActivity
import com.zd.user.activity.other.WeActivity
import com.zd.user.bean.UserBean
import com.zd.user.databinding.FragmentUserBinding
import com.zd.yssd.AppTest
import com.zd.yssd.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Registers the phone and logs in through the backend, keeping the token as LoginActivity does. */
fun loginThroughBackend(phone: String) = runBlocking {
    // The SMS request must come first, because registration takes the code Backend recorded for
    // this phone.
    httpGet<IResponse>("https://user.app.example/user/sms/", params = mapOf("user_phone" to phone))
    httpPost<IResponse>("https://user.app.example/user/register/", params = mapOf("phone" to phone,
        "code" to Backend.lastSmsCode(phone), "password" to "abc12345", "repeatpwd" to "abc12345"))
    val user = httpPost<IResponse>("https://user.app.example/user/pwd/login/", params = mapOf("phone" to phone, "pwd" to "abc12345"))!!
    // The login response is read as a UserBean, and its token is saved under token.
    PreferencesUtil.saveValue("token", user.response!!.fromJson<UserBean>()!!.token.toString())
}

class SettingsJobsTest : AppTest() {
    /** The main screen, on its user tab. */
    private fun userTab(): FragmentUserBinding {
        // Each call starts a new MainActivity, so every test gets its own user tab.
        val main = launch<MainActivity>(Intent(app, MainActivity::class.java))
        main.findViewById<View>(com.zd.yssd.R.id.tv_main_user)!!.performClick()
        idle()
        // single throws unless exactly one UserFragment is attached.
        return main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single().viewDataBinding
    }

    /** Clicks as a person does: the app ignores a second click within a second. */
    private fun click(view: View) { Thread.sleep(1010); view.performClick() }

    /** The screen the app started last, created as the system would. */
    private fun <T : Activity> opened(): T = launch(nextStarted()!!)

    /**
     * Simple class name of the next started activity, such as LoginActivity.
     */
    private fun route(): String = nextStarted()!!.component!!.className.substringAfterLast('.')

    /**
     * The view and all of its descendants, depth first, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Clicks a view of the dialog on screen. */
    private fun tap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

    /** Turns the open picker to the row and confirms it. */
    private fun pick(row: Int) {
        // Takes the first NumberPicker and the 确定 button anywhere in the dialog's window; row is
        // the picker's value, not its label.
        val all = views(ShadowDialog.getLatestDialog().window!!.decorView)
        all.filterIsInstance<NumberPicker>().first().value = row
        all.filterIsInstance<Button>().first { it.text == "确定" }.performClick()
        idle()
    }

    @Test
    fun settingsReadAndSaveAutoConfirmKeepOwnCourierSwitchAndLinkOn() {
        loginThroughBackend("13677110001")
        click(userTab().llSetting)
        // Settings opened from the user tab must carry userLigVis set to true.
        val intent = nextStarted()!!
        assertTrue(intent.getBooleanExtra("userLigVis", false))
        val screen = Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
        val b = screen.get().viewDataBinding
        idle()
        assertFalse(b.switchUpAutomaticOrder.isChecked)
        // Turning on automatic order reveals llUserLig.
        b.switchUpAutomaticOrder.performClick()
        assertEquals(View.VISIBLE, b.llUserLig.visibility)
        b.switchUserLig.performClick()
        idle()
        // isUserLig is checked only after the screen is paused and stopped.
        screen.pause().stop()
        assertTrue(PreferencesUtil.getBoolean("isUserLig"))
        val again = launch<SettingActivity>(intent).viewDataBinding
        idle()
        assertTrue(again.switchUpAutomaticOrder.isChecked)
        assertTrue(again.switchUserLig.isChecked)
        click(again.minimum); assertEquals("SettingMaskActivity", route())
        click(again.tvWe); assertEquals("WeActivity", route())
        // The change-password screen is recognised by its type extra 1 rather than by its class
        // name.
        click(again.tvUpdatePwd); assertEquals("1", nextStarted()!!.getStringExtra("type"))
        click(again.tvExit); assertEquals("LoginActivity", route())
        assertEquals("", PreferencesUtil.getString("token"))
    }

    @Test
    fun minimumDeliveryDialogsSetDelayTipAndCapOnScreen() {
        // No login happens here; this test checks only what the screen shows.
        click(launch<SettingActivity>(Intent(app, SettingActivity::class.java)).viewDataBinding.minimum)
        val b = opened<SettingMaskActivity>().viewDataBinding
        b.tvPsTime.performClick(); tap(R.id.tv_set_ps_10); tap(R.id.tv_set_ps_yes)
        b.tvTipSumTime.performClick(); tap(R.id.tv_set_ps_5); tap(R.id.tv_set_ps_yes)
        b.tvTipSum.performClick(); tap(R.id.tv_set_tip_15); tap(R.id.tv_set_tip_yes)
        b.tvTipSumMax.performClick(); tap(R.id.tv_set_tip_max_10)
        // The ids tv_set_tip_15 and tv_set_tip_max_10 come out as 1.5元 and 10元, and the cap dialog
        // closes on its choice without a confirm.
        assertEquals(listOf("配送下单 10 分钟后", "配送下单 5 分钟后", "1.5元", "10元"),
            listOf(b.tvPsTime, b.tvTipSumTime, b.tvTipSum, b.tvTipSumMax).map { it.text.toString() })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun sendOrderSettingsSaveSwitchesCountsAndVolumeAndReadThemBack() {
        loginThroughBackend("13677110003")
        PreferencesUtil.saveValue("isShop", true) // as the shop list leaves it once a shop exists
        click(userTab().tvFlyer)
        val intent = nextStarted()!!
        val b = launch<SendOrderSettingActivity>(intent).viewDataBinding
        idle()
        // A new account's defaults: 1次 for the first prompt, voice on, send-order off.
        assertEquals("1次", b.tvSetPrompt1.text.toString())
        assertTrue(b.switchVoice.isChecked && !b.switchSendOrder.isChecked)
        // Picker row 3 sets the first prompt to 5次, and row 0 sets the fifth to 关闭, as the values
        // read back below show.
        b.tvSetPrompt1.performClick(); pick(3)
        b.tvSetPrompt5.performClick(); pick(0)
        b.switchSendOrder.performClick()
        b.switchVoice.performClick()
        b.seekbarVoice.progress = 30
        // Setting progress does not fire onStopTrackingTouch, so the test calls it through the
        // shadow to save the volume.
        shadowOf(b.seekbarVoice).onSeekBarChangeListener.onStopTrackingTouch(b.seekbarVoice)
        idle()
        // A second screen from the same intent reads the saved values back.
        val again = launch<SendOrderSettingActivity>(intent).viewDataBinding
        idle()
        assertEquals(listOf("5次", "1次", "1次", "1次", "关闭"), listOf(again.tvSetPrompt1, again.tvSetPrompt2,
            again.tvSetPrompt3, again.tvSetPrompt4, again.tvSetPrompt5).map { it.text.toString() })
        assertTrue(again.switchSendOrder.isChecked && !again.switchVoice.isChecked)
        assertEquals(30, again.seekbarVoice.progress)
    }

    @Test
    fun aboutOpensFromSettings() {
        click(launch<SettingActivity>(Intent(app, SettingActivity::class.java)).viewDataBinding.tvWe)
        val about = opened<WeActivity>()
        assertTrue(texts(about.viewDataBinding.root).containsAll(listOf("关于我们", "配送助手")))
    }

    @Test
    fun ownCourierUuIsAddedWithSmsCodeAndCityListedAndUnbound() {
        loginThroughBackend("13677110005")
        val tab = userTab()
        assertEquals(View.VISIBLE, tab.llRunUserLig.visibility)
        click(tab.llRunUserLig)
        val list = Robolectric.buildActivity(ToUserLigActivity::class.java, nextStarted()).setup()
        val b = list.get().viewDataBinding
        b.tvAddUserLig.performClick()
        // Picker row 0 picks the courier whose authorisation title is checked on the apply screen.
        tap(R.id.tv_lig_name); pick(0)
        tap(R.id.tv_bottom)
        val apply = opened<UserLigApplyActivity>().viewDataBinding
        assertEquals("UU跑腿授权", apply.tvLigTitle.text.toString())
        apply.etLigPhone.setText("13677110006")
        click(apply.tvLigSms); idle()
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast())
        // Once a code is sent, the code button stays disabled.
        assertFalse(apply.tvLigSms.isEnabled)
        click(apply.tvLigCity)
        val city = opened<CitySelectActivity>()
        city.viewDataBinding.etSearch.setText("杭州"); idle()
        // The city picked on the picker comes back to the apply screen and shows in tvLigCity.
        city.viewDataBinding.rvCityList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.zd.order.R.id.item_city_name)!!.performClick()
        assertEquals("杭州市", apply.tvLigCity.text.toString())
        apply.etLigSms.setText(Backend.lastSmsCode("13677110006"))
        click(apply.tvAddLigApply); idle()
        assertEquals("跑腿添加成功", ShadowToast.getTextOfLatestToast())
        // Taking the list screen through stop and restart reloads its rows, so the new courier
        // appears.
        list.pause().stop().restart().start().resume(); idle()
        val row = b.rvUserLig.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("UU跑腿", "解除绑定"), texts(row))
        row.findViewById<View>(R.id.ll_user_lig_unbind)!!.performClick()
        tap(R.id.tv_unbind_user_lig_yes); idle()
        assertEquals(0, b.rvUserLig.adapter!!.itemCount)
        // 闪送, a label the picker of this version does not list, opens its authorisation page once a tap.
        generateSequence { nextStarted() }.count()
        b.tvAddUserLig.performClick()
        // The label is set directly, since the picker has no such row.
        list.get().addUserLig.findViewById<android.widget.TextView>(R.id.tv_lig_name).text = "闪送"
        repeat(2) { tap(R.id.tv_bottom); idle() }
        // Each of the two taps starts one screen.
        assertEquals(2, generateSequence { nextStarted() }.count())
    }

    @Test
    fun minimumDeliveryTakesTypedMinutesAndTipsKeepsTheOtherRowAndForcesItsSwitchesOff() {
        val b = launch<SettingMaskActivity>(Intent(app, SettingMaskActivity::class.java)).viewDataBinding
        b.tvPsTime.performClick(); tap(R.id.tv_set_ps_20); tap(R.id.tv_set_ps_yes)
        b.tvTipSumTime.performClick(); tap(R.id.tv_set_ps_3)
        // The typed 12 replaces the preset just tapped.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_set_ps)!!.apply { requestFocus(); setText("12") }
        tap(R.id.tv_set_ps_yes)
        // Confirming the tip dialog with nothing chosen gives 0.5元.
        b.tvTipSum.performClick(); tap(R.id.tv_set_tip_yes)
        assertEquals(listOf("配送下单 20 分钟后", "配送下单 12 分钟后", "0.5元"), listOf(b.tvPsTime, b.tvTipSumTime, b.tvTipSum).map { it.text.toString() })
        b.tvTipSum.performClick()
        // A typed 3.5 shows as 3.5元.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_set_tip)!!.apply { requestFocus(); setText("3.5") }
        tap(R.id.tv_set_tip_yes)
        assertEquals("3.5元", b.tvTipSum.text.toString())
        // Turning on the mask switch is refused with a toast, and the switch stays off.
        Thread.sleep(1010); b.switchOpenMask.performClick()
        assertFalse(b.switchOpenMask.isChecked)
        assertEquals("功能正在开发中", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sendOrderSettingsWithoutAShopOfferToAddOne() {
        loginThroughBackend("13677110007")
        click(userTab().tvFlyer)
        // Without a shop, the flyer row shows a dialog whose button opens AddShopActivity.
        tap(R.id.tv_add_shop_dialog)
        assertEquals("AddShopActivity", route())
    }

    @Test
    fun uuApplyRefusesMissingOrWrongInputAndItsCodeButtonCountsDown() {
        loginThroughBackend("13677110008")
        // The apply screen is opened directly with the ligIds extra 7.
        val activity = launch<UserLigApplyActivity>(Intent(app, UserLigApplyActivity::class.java).putExtra("ligIds", "7"))
        val b = activity.viewDataBinding
        fun toastAfter(view: View): String { click(view); idle(); return ShadowToast.getTextOfLatestToast() }
        assertEquals("请输入手机号", toastAfter(b.tvLigSms))
        b.etLigPhone.setText("1367711")
        assertEquals("手机号不正确", toastAfter(b.tvAddLigApply))
        b.etLigPhone.setText("13677110009")
        assertEquals("验证码发送成功", toastAfter(b.tvLigSms))
        assertEquals("请输入验证码", toastAfter(b.tvAddLigApply))
        // Each missing field is refused in turn, from phone to code to city; the city then arrives
        // by an EventBus post, as the picker would send it, and the wrong code is refused while
        // the screen stays open.
        b.etLigSms.setText("000000")
        assertEquals("请输入城市", toastAfter(b.tvAddLigApply))
        EventBus.getDefault().post(CityGet(3301, "杭州市"))
        assertEquals("验证码错误", toastAfter(b.tvAddLigApply))
        assertFalse(activity.isFinishing)
        // After 30 seconds of main-looper time the button still counts down; after 61 seconds in
        // all it reads 获取验证码 again and is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(b.tvLigSms.text.toString().startsWith("重新发送(") && !b.tvLigSms.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(b.tvLigSms.text.toString() == "获取验证码" && b.tvLigSms.isEnabled)
    }
}
