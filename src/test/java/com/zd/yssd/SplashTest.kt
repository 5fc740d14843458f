/*
 * Runs the splash activity under Robolectric to check its first-start terms dialog. Agreeing saves
 * isFirst as "1" and declining saves nothing, while an already saved flag means no dialog is
 * shown. Every one of these paths starts the login activity. The dialog's two links open
 * PreviewWebActivity on bundled asset pages.
 */
package com.zd.yssd

import android.widget.TextView
import com.zd.base.utils.PreferencesUtil
import com.zd.common.widget.PreviewWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SplashTest : AppTest() {
    /**
     * setup() takes the activity through create, start and resume, so the dialog is already
     * showing when a test reads it.
     */
    private fun splash() = Robolectric.buildActivity(SplishActivity::class.java).setup().get()

    @Test
    fun firstStartShowsTermsAndAgreeSavesIsFirstAndGoesToLogin() {
        val activity = splash()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tv_service_yes)!!.performClick()
        assertEquals("1", PreferencesUtil.getString("isFirst", ""))
        assertEquals("com.zd.user.activity.pwd.LoginActivity", nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declineGoesOnWithoutSavingIsFirst() {
        splash()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_service_no)!!.performClick()
        assertEquals("", PreferencesUtil.getString("isFirst", ""))
        assertEquals("com.zd.user.activity.pwd.LoginActivity", nextStarted()!!.component!!.className)
    }

    @Test
    fun savedIsFirstSkipsTheDialog() {
        // The flag is saved before splash() so that the activity finds it at start-up.
        PreferencesUtil.saveValue("isFirst", "1")
        splash()
        // Robolectric resets its shadows between tests, so a null here means that this activity
        // showed no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("com.zd.user.activity.pwd.LoginActivity", nextStarted()!!.component!!.className)
    }

    @Test
    fun termsLinksOpenTheWebPreviewOnTheAssetPages() {
        splash()
        val dialog = ShadowDialog.getLatestDialog()
        // Both links are clicked in turn on the same dialog, each paired with its expected page
        // title and asset file.
        for ((id, title, url) in listOf(Triple(R.id.tv_serv1, "服务协议", "user1.html"), Triple(R.id.tv_serv2, "隐私政策", "privacy.html"))) {
            dialog.findViewById<TextView>(id)!!.performClick()
            val intent = nextStarted()!!
            assertEquals(PreviewWebActivity::class.java.name, intent.component!!.className)
            val web = launch<PreviewWebActivity>(intent)
            idle()
            assertEquals(title, web.title)
            assertEquals("file:///android_asset/$url", shadowOf(web.viewDataBinding.webView).lastLoadedUrl)
            assertFalse(web.isFinishing)
        }
    }
}
