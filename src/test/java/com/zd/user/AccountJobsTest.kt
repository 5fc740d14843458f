/*
 * Drives the account screens under Robolectric through each job a user does: register, password
 * and code login, password reset and change, sign-out, nickname change, the user tab, sharing and
 * the app update, plus the refusals each screen shows. Accounts are made and checked straight
 * through the http layer (account, pwdLogin), while the screens are driven by taps and typed text.
 * The helpers chain: signIn returns the intent the login opened, next launches it, and codeFor
 * walks the phone screen on to the password screen. Each test uses its own phone number, so
 * accounts kept by Backend do not collide between tests. Toasts are reset before each tap or focus
 * change, so expectToast only sees what that action showed.
 */
package com.zd.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Environment
import android.view.View
import android.widget.TextView
import backend.Backend
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.PreferencesUtil
import com.zd.user.activity.UserFragment
import com.zd.user.activity.other.AddShopActivity
import com.zd.user.activity.other.SettingActivity
import com.zd.user.activity.other.UpdateNameActivity
import com.zd.user.activity.pwd.CodeActivity
import com.zd.user.activity.pwd.LoginActivity
import com.zd.user.activity.pwd.PhoneActivity
import com.zd.user.activity.pwd.SettingPwdActivity
import com.zd.yssd.AppTest
import com.zd.yssd.MainActivity
import com.zd.yssd.SplishActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The account jobs, each from the screen the app reaches it by, against the backend stand-in (phones 15977000xxx). */
class AccountJobsTest : AppTest() {
    /**
     * Shared password for every account made by account(); at eight letters and digits it meets
     * the rules the password screen enforces in the refusal test below.
     */
    private val pwd = "abc12345"

    /** Runs the app until [done] holds, or for 10 s. */
    private fun until(done: () -> Boolean) { repeat(500) { if (done()) return; idle(1) } }
    /**
     * Clears the latest toast first, so a toast left by an earlier step cannot satisfy the next
     * expectToast; the !! makes a missing view fail at the tap rather than later.
     */
    private fun tap(v: View?) { ShadowToast.reset(); v!!.performClick(); idle() }
    /** A tap a second after the last, as views guarded by RepeatClickUtil drop quicker ones. */
    private fun press(v: View?) { Thread.sleep(1000); tap(v) }
    /**
     * Setting the text and then calling the focus listener with false is the same as the field
     * losing focus, which is when the screens check the number with the server; it throws if the
     * field has no focus listener.
     */
    private fun leave(v: TextView, text: String) { ShadowToast.reset(); v.text = text; v.onFocusChangeListener.onFocusChange(v, false); idle() }
    /**
     * Waits for the latest toast to match and then asserts, so a timeout reports the toast that
     * was actually shown.
     */
    private fun expectToast(text: String) { until { ShadowToast.getTextOfLatestToast() == text }; assertEquals(text, ShadowToast.getTextOfLatestToast()) }
    /**
     * Waits until some activity start is queued and then hands back nextStarted(); gives null if
     * nothing starts within the wait.
     */
    private fun opens(): Intent? { until { shadowOf(app).peekNextStartedActivity() != null }; return nextStarted() }
    private fun expectOpened(cls: Class<*>) = assertEquals(cls.name, opens()?.component?.className)
    /**
     * Launches whatever the last action opened, typed as the caller expects; fails if nothing was
     * started.
     */
    private fun <T : Activity> next(): T = launch(opens()!!)
    /**
     * Any four-digit code that differs from [code]: "1111" when the real code is "0000", otherwise
     * "0000".
     */
    private fun wrong(code: String) = if (code == "0000") "1111" else "0000"

    /** An account made through the app's http layer, as the register screens would. */
    private fun account(phone: String) = runBlocking {
        httpGet<IResponse>("https://user.app.example/user/sms/", params = mapOf("user_phone" to phone))
        httpPost<IResponse>("https://user.app.example/user/register/", params = mapOf("phone" to phone,
            "code" to Backend.lastSmsCode(phone), "password" to pwd, "repeatpwd" to pwd))
    }
    /**
     * Checks a password against the server directly, bypassing the login screen, so tests can
     * prove which password the account now holds.
     */
    private fun pwdLogin(phone: String, password: String) = runBlocking {
        httpPost<IResponse>("https://user.app.example/user/pwd/login/", params = mapOf("phone" to phone, "pwd" to password))!!.isSuccess
    }
    /**
     * A fresh login screen, taken through create, start and resume by setup().
     */
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** Signs in on the login screen; returns the intent of the screen it opens. */
    private fun signIn(phone: String): Intent? {
        val b = login().viewDataBinding
        b.etPhoneOne.setText(phone)
        b.etPwdOne.setText(pwd)
        // The first login button reads the phone and password fields filled just above.
        tap(b.loginTypeOne)
        return opens()
    }

    /** On the phone screen the login or settings opened: gets a code, enters it and goes on to the password screen. */
    private fun codeFor(phone: String?): SettingPwdActivity {
        val p = next<PhoneActivity>().viewDataBinding
        // With null nothing is typed, and the code is then looked up for whatever the field
        // already holds, so the screen must have filled in the number itself.
        if (phone != null) leave(p.etPhone, phone)
        tap(p.tvGetCode)
        // The code must be sent before it can be read back from Backend for the number in the
        // field.
        expectToast("验证码发送成功")
        p.etCode.setText(Backend.lastSmsCode(p.etPhone.text.toString()))
        // Confirming the code opens the password screen that next() launches.
        tap(p.tvYes)
        return next()
    }

    /**
     * Typing and confirming share this helper; callers check the toast or the opened screen for
     * the outcome.
     */
    private fun setPassword(screen: SettingPwdActivity, password: String) {
        screen.viewDataBinding.etPwdSetting.setText(password)
        tap(screen.viewDataBinding.tvPwdYes)
    }

    /** Signs in and opens the main screen's user tab. */
    private fun userTab(phone: String): UserFragment {
        // The account must exist first, since signIn expects the login to open the main screen.
        account(phone)
        val main = launch<MainActivity>(signIn(phone)!!)
        // Switches the main screen to its user tab; single() then fails if no UserFragment or more
        // than one is attached.
        tap(main.findViewById(com.zd.yssd.R.id.tv_main_user))
        return main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single()
    }

    private fun codeBoxes(screen: CodeActivity, code: String) = screen.viewDataBinding.run {
        // Puts one character of [code] in each of the four boxes; a code shorter than four
        // characters makes substring throw.
        listOf(etCode1, etCode2, etCode3, etCode4).forEachIndexed { i, e -> e.setText(code.substring(i, i + 1)) }
    }

    @Test
    fun registerFromTheLoginScreenSignsInAndOpensTheMainScreen() {
        val phone = "15977000001"
        tap(login().viewDataBinding.tvRegister)
        // Register opens the phone screen with type "2"; peeking leaves the intent queued for
        // next().
        assertEquals("2", shadowOf(app).peekNextStartedActivity().getStringExtra("type"))
        val p = next<PhoneActivity>().viewDataBinding
        leave(p.etPhone, phone)
        expectToast("手机号没有注册,可以注册")
        tap(p.tvGetCode)
        expectToast("验证码发送成功")
        assertFalse(p.tvGetCode.isEnabled)
        // The get-code button counts down: disabled at once, one second in it shows 59 left, and
        // after the remaining 59 seconds it is enabled with its first text again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("重新发送(59)", p.tvGetCode.text.toString())
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertTrue(p.tvGetCode.isEnabled && p.tvGetCode.text.toString() == "获取验证码")
        p.etCode.setText(Backend.lastSmsCode(phone))
        tap(p.tvYes)
        setPassword(next(), pwd)
        expectOpened(MainActivity::class.java)
        assertTrue(PreferencesUtil.getString("token").isNotEmpty())
        assertEquals(phone, PreferencesUtil.getString("phone"))
        // A new account's nickname is "用户" plus the last four digits of the phone, here 0001.
        assertEquals("用户0001", PreferencesUtil.getString("nick_name"))
        // The password set on the last screen works for a direct login.
        assertTrue(pwdLogin(phone, pwd))
    }

    @Test
    fun passwordLoginSavesTheTokenAndUserOpensTheMainScreenAndKeepsTheNumber() {
        val phone = "15977000002"
        account(phone)
        assertEquals(MainActivity::class.java.name, signIn(phone)!!.component!!.className)
        // A successful password login shows its toast and saves the token and nickname.
        expectToast("成功登录")
        assertTrue(PreferencesUtil.getString("token").isNotEmpty())
        assertEquals("用户0002", PreferencesUtil.getString("nick_name"))
        // The next login screen offers the number in its history list.
        val b = login().viewDataBinding
        tap(b.etPhoneOne)
        // The history list is measured and laid out by hand so its rows exist as children before
        // one is tapped; tapping the phone field is what shows it.
        b.rvPhoneOne.run { measure(0, 0); layout(0, 0, 500, 500) }
        tap(b.rvPhoneOne.getChildAt(0).findViewById(R.id.tv_phone))
        assertEquals(phone, b.etPhoneOne.text.toString())
    }

    @Test
    fun anAccountWithoutANicknameSignsInAndOpensTheMainScreen() {
        val phone = "15977000020"
        account(phone)
        // Reaches into Backend's private accounts map by reflection and clears the stored
        // nickname, so the login reply carries no nickname.
        val a = (Backend::class.java.getDeclaredField("accounts").apply { isAccessible = true }.get(null) as Map<*, *>)[phone]!!
        a.javaClass.getDeclaredField("nickname").apply { isAccessible = true }.set(a, null)
        assertEquals(MainActivity::class.java.name, signIn(phone)!!.component!!.className)
        // A missing nickname is saved as the empty string, and the login still reaches the main
        // screen.
        assertEquals("", PreferencesUtil.getString("nick_name"))
    }

    @Test
    fun smsCodeLoginOfANewNumberSignsInWithTheLastSixDigitsAsPassword() {
        val phone = "15977000003"
        val b = login().viewDataBinding
        // Switches the login screen to code mode, whose own phone field and button are used below.
        tap(b.tvType)
        b.etPhoneTwo.setText(phone)
        tap(b.loginTypeTwo)
        val code = next<CodeActivity>()
        // The code screen sends a code as it opens; tapping get-code sends another, and
        // lastSmsCode gives the newest.
        expectToast("验证码发送成功")
        tap(code.viewDataBinding.tvGetCode)
        expectToast("验证码发送成功")
        codeBoxes(code, Backend.lastSmsCode(phone))
        tap(code.viewDataBinding.tvCodeYes)
        expectToast("成功登录,密码为账号后六位")
        expectOpened(MainActivity::class.java)
        assertTrue(PreferencesUtil.getString("token").isNotEmpty())
        // The new account's password is the last six digits of the number: 15977000003 gives
        // 000003.
        assertTrue(pwdLogin(phone, "000003"))
    }

    @Test
    fun resetPasswordFromTheLoginScreenMakesTheNewOneWorkAndTheOldOneNot() {
        val phone = "15977000004"
        account(phone)
        // Forgot-password leads to the phone screen, so codeFor can carry it on to the password
        // screen.
        tap(login().viewDataBinding.tvForgerPwd)
        setPassword(codeFor(phone), "newpass99")
        expectToast("修改成功,请登录")
        expectOpened(LoginActivity::class.java)
        assertTrue(pwdLogin(phone, "newpass99"))
        // The old password no longer works after the reset.
        assertFalse(pwdLogin(phone, pwd))
    }

    @Test
    fun changePasswordFromSettingsGoesToLoginAndTheNewOneWorks() {
        val phone = "15977000005"
        // press, not tap, since these views drop taps that follow the last one too soon.
        press(userTab(phone).viewDataBinding.llSetting)
        press(next<SettingActivity>().viewDataBinding.tvUpdatePwd)
        // Settings opens the phone screen for the signed-in number, so codeFor is given no number
        // to type.
        setPassword(codeFor(null), "changed123")
        expectOpened(LoginActivity::class.java)
        assertTrue(pwdLogin(phone, "changed123"))
    }

    @Test
    fun exitInSettingsClearsTheTokenAndTheNextStartGoesToLogin() {
        press(userTab("15977000006").viewDataBinding.llSetting)
        press(next<SettingActivity>().viewDataBinding.tvExit)
        assertEquals("", PreferencesUtil.getString("token"))
        expectOpened(LoginActivity::class.java)
        // With isFirst set and the token cleared, a fresh splash screen opens login as well.
        PreferencesUtil.saveValue("isFirst", "1")
        Robolectric.buildActivity(SplishActivity::class.java).setup()
        expectOpened(LoginActivity::class.java)
    }

    @Test
    fun nicknameChangedFromTheUserTabShowsThere() {
        val user = userTab("15977000007")
        press(user.viewDataBinding.userUpdateName)
        val screen = next<UpdateNameActivity>()
        screen.viewDataBinding.etNickName.setText("小店老板")
        press(screen.viewDataBinding.tvNickNameYes)
        expectToast("修改成功")
        // The name screen closes after saving; the tab does not show the new name at once, hence
        // the wait.
        assertTrue(screen.isFinishing)
        until { user.viewDataBinding.userName.text.toString() == "小店老板" }
        assertEquals("小店老板", user.viewDataBinding.userName.text.toString())
        assertEquals("小店老板", PreferencesUtil.getString("nick_name"))
    }

    @Test
    fun userTabShowsTheAccountItsMoneyAndEntriesAndAsksForAShopFirst() {
        val phone = "15977000008"
        account(phone)
        // Credited before sign-in, so the tab's balance shows 100.00.
        Backend.credit(phone, 100.0)
        val b = userTab(phone).viewDataBinding
        until { b.tvWalletBalance.text.toString() == "余额     100.00元" }
        // The first six texts on the tab in view order: nickname, number, rename link, balance,
        // frozen amount and coupons.
        assertEquals(listOf("用户0008", phone, "修改昵称", "余额     100.00元", "冻结金额    0.00元", "优惠券    0.00元"), texts(b.root).take(6))
        assertTrue(b.tvUserManager.isShown && b.llTglm.isShown && b.llRunUserLig.isShown)
        // With no shop, the flyer entry shows a dialog whose add-shop link opens the add-shop
        // screen and closes the dialog.
        press(b.tvFlyer)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById(R.id.tv_add_shop_dialog))
        expectOpened(AddShopActivity::class.java)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun shareHandsThePictureToQqAndLogsWhatTheListenerAnswers() {
        val user = userTab("15977000009")
        press(user.viewDataBinding.llShare)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_qq))
        // Sharing to QQ asks for a permission with request code 123.
        assertEquals(123, shadowOf(user.requireActivity()).lastRequestedPermission.requestCode)
        // The last two log lines under the yssd tag name the platform and the listener's answer,
        // here the not-installed message.
        assertEquals(listOf("QQ", "没有安装应用"), ShadowLog.getLogsForTag("yssd").map { it.msg }.takeLast(2))
    }

    /** The update dialog of the login screen, with storage granted; the stand-in publishes [version]. */
    private fun update(version: Int, body: () -> Unit) {
        Backend.setAppVersion(version)
        try {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            login()
            until { ShadowDialog.getLatestDialog() != null }
            body()
        } finally {
            Backend.setAppVersion(0)
        }
    }

    @Test
    fun aNewerVersionOnTheLoginScreenDownloadsTheApkAndHandsItToTheInstaller() = update(12) {
        // The device reads the downloaded package as signed like the app.
        val own = arrayOf(Signature("0a0b"))
        // Gives the installed app and the downloaded archive the same signature, which the app
        // compares before handing the file to the installer.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = own
        val apk = Environment.getExternalStorageDirectory().path + "/yssd.apk"
        shadowOf(app.packageManager).setPackageArchiveInfo(apk, PackageInfo().apply { signatures = own })
        val dialog = ShadowDialog.getLatestDialog()
        // Version 12 is shown as v1.2.
        assertEquals("正在下载v1.2", dialog.findViewById<TextView>(R.id.tv_down_ver_name)!!.text.toString())
        tap(dialog.findViewById(R.id.tv_update_to))
        val install = opens()!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer gets a content URI from the app's file provider rather than the file path.
        assertEquals("content://com.xianzd.yssd.fileprovider/external/yssd.apk", install.data.toString())
        assertTrue(java.io.File(apk).readBytes().isNotEmpty())
    }

    @Test
    fun anUpdateNotSignedLikeTheAppIsNotInstalled() = update(2) {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_to))
        expectToast("安装失败")
        assertNull(nextStarted())
    }

    @Test
    fun loginScreenRefusesAnEmptyOrMalformedPhoneOrEmptyPasswordAndShowsTheServersRefusal() {
        val phone = "15977000010"
        account(phone)
        val b = login().viewDataBinding
        // Each case gives a phone, a password and the toast expected: empty phone, ten digits,
        // empty password, wrong password, unregistered number.
        for ((ph, pw, msg) in listOf(Triple("", "", "请输入手机号"), Triple("1597700001", "x", "手机号格式不正确"),
                Triple(phone, "", "请输入密码"), Triple(phone, "wrongpass1", "密码错误"), Triple("15977000011", pwd, "手机号未注册"))) {
            b.etPhoneOne.setText(ph)
            b.etPwdOne.setText(pw)
            tap(b.loginTypeOne)
            expectToast(msg)
        }
        // After all refusals the button still works and no token was saved.
        assertTrue(b.loginTypeOne.isEnabled)
        assertEquals("", PreferencesUtil.getString("token"))
        leave(b.etPhoneOne, "15977000011")
        expectToast("手机号没有注册,建议您去注册")
        leave(b.etPhoneOne, phone)
        expectToast("手机号已经注册,可以登录")
        // A number of five digits shows the inline warning view instead of a toast.
        leave(b.etPhoneOne, "12345")
        assertTrue(b.tvToastOne.isShown)
        assertNull(nextStarted())
    }

    @Test
    fun registerScreensRefuseBadPhonesAndPasswordsAndAWrongCode() {
        account("15977000012")
        tap(login().viewDataBinding.tvRegister)
        val p = next<PhoneActivity>().viewDataBinding
        tap(p.tvGetCode)
        expectToast("请输入手机号码")
        p.etPhone.setText("25977000013")
        tap(p.tvGetCode)
        expectToast("手机号格式不正确")
        leave(p.etPhone, "15977000012")
        expectToast("手机号已经注册,建议您去登录")
        p.etPhone.setText("15977000013")
        p.etCode.setText("1234")
        tap(p.tvYes)
        assertNull(nextStarted()) // no code was sent yet
        tap(p.tvGetCode)
        expectToast("验证码发送成功")
        // A wrong code still passes the phone screen; it is only checked when the password is
        // submitted, as the last case below shows.
        p.etCode.setText(wrong(Backend.lastSmsCode("15977000013")))
        tap(p.tvYes)
        val screen = next<SettingPwdActivity>()
        // Checks run in order: empty, seven characters, an underscore, then a valid password that
        // fails on the code.
        for ((password, msg) in listOf("" to "请输入密码", "abc1234" to "密码长度为8~20位", "abc_12345" to "密码仅支持数字与大小写英文字母", pwd to "验证码错误")) {
            setPassword(screen, password)
            expectToast(msg)
        }
        assertNull(nextStarted())
        // No account was created for the number.
        assertFalse(pwdLogin("15977000013", pwd))
    }

    @Test
    fun codeScreenAsksForAllFourBoxesAndRefusesAWrongCode() {
        // Launched straight with a phone extra; the screen sends a code as it opens.
        val code = launch<CodeActivity>(Intent(app, CodeActivity::class.java).putExtra("phone", "15977000014"))
        expectToast("验证码发送成功")
        code.viewDataBinding.etCode1.setText("1")
        tap(code.viewDataBinding.tvCodeYes)
        // One filled box of four is refused as no code given.
        expectToast("请输入短信验证码")
        codeBoxes(code, wrong(Backend.lastSmsCode("15977000014")))
        tap(code.viewDataBinding.tvCodeYes)
        expectToast("验证码错误")
        assertNull(nextStarted())
        assertEquals("", PreferencesUtil.getString("token"))
    }

    @Test
    fun nicknameMustBeGivenAndAtMostSixCharacters() {
        val screen = launch<UpdateNameActivity>(Intent(app, UpdateNameActivity::class.java))
        // An empty name and a seven-character name are both refused, so six characters is the
        // limit.
        for ((name, msg) in listOf("" to "请输入昵称", "一二三四五六七" to "昵称（最多6个字）")) {
            screen.viewDataBinding.etNickName.setText(name)
            press(screen.viewDataBinding.tvNickNameYes)
            expectToast(msg)
        }
        // The screen stays open after refusals.
        assertFalse(screen.isFinishing)
    }
}
