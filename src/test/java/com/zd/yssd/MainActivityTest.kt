package com.zd.yssd

import android.widget.TextView
import com.zd.base.utils.PreferencesUtil
import com.zd.order.OrderFragment
import com.zd.user.activity.UserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {
    @Test
    fun withATokenTheStartOpensTheMainScreenOnTheOrderTabAndTheBarSwitchesTabs() {
        PreferencesUtil.saveValue("isFirst", "1")
        PreferencesUtil.saveValue("token", "t")
        Robolectric.buildActivity(SplishActivity::class.java).setup()
        val main = launch<MainActivity>(nextStarted()!!)
        idle()
        fun shown() = main.supportFragmentManager.fragments.single { !it.isHidden }
        assertTrue(shown() is OrderFragment)
        main.findViewById<TextView>(R.id.tv_main_user).performClick()
        assertTrue(shown() is UserFragment)
        main.findViewById<TextView>(R.id.tv_main_order).performClick()
        assertTrue(shown() is OrderFragment)
        assertEquals(PlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
