/*
 * Logs in through the backend, starts the app at the splash screen and follows it to MainActivity,
 * then checks the bottom bar. Each tab click is followed by finding the one visible fragment, and
 * the user tab is checked against a balance credited after the main screen opened. Saving isFirst
 * before the start lets nextStarted() be launched as MainActivity.
 */
package com.zd.yssd

import android.widget.TextView
import backend.Backend
import com.zd.base.utils.PreferencesUtil
import com.zd.order.OrderFragment
import com.zd.order.activity.OrderSendActivity
import com.zd.user.activity.UserFragment
import com.zd.user.loginThroughBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {
    @Test
    fun withATokenTheStartOpensTheMainScreenWhoseBarTurnsTheRefreshingTabsAndOpensOrderSend() {
        // The same number logs in and is credited later, so the balance shown belongs to this
        // account.
        val phone = "13990000001"
        loginThroughBackend(phone)
        PreferencesUtil.saveValue("isFirst", "1")
        Robolectric.buildActivity(SplishActivity::class.java).setup()
        val main = launch<MainActivity>(nextStarted()!!)
        idle()
        // single throws unless exactly one fragment has userVisibleHint set, so each check also
        // proves the other tabs are hidden.
        fun shown() = main.supportFragmentManager.fragments.single { it.userVisibleHint }
        assertTrue(shown() is OrderFragment)
        assertEquals(PlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // A top-up made outside the app shows when the user tab is turned to.
        Backend.credit(phone, 88.0)
        main.findViewById<TextView>(R.id.tv_main_user).performClick()
        idle()
        val user = shown() as UserFragment
        // The 88.0 credit after the main screen opened appears as 88.00, so turning to the user
        // tab fetches the balance anew.
        assertEquals("余额     88.00元", user.viewDataBinding.tvWalletBalance.text.toString())
        main.findViewById<TextView>(R.id.tv_main_order).performClick()
        assertTrue(shown() is OrderFragment)
        // The send button switches no tab; it starts OrderSendActivity, read from the last started
        // intent.
        main.findViewById<TextView>(R.id.tv_main_send).performClick()
        assertEquals(OrderSendActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
