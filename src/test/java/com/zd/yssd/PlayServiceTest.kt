/*
 * Checks the sound queue and ring volume of PlayService as the main screen starts it. Each test
 * first builds, through blocking requests, an account with a shop, a new-order prompt count and
 * one platform order that was added and cancelled. The service is then created from the intent
 * MainActivity sends, given real time for its background polling, and the main looper is idled so
 * queued sounds play. listMusic should hold fdNew as many times as the prompt count, then fdError
 * once.
 */
package com.zd.yssd

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import backend.Backend
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.PreferencesUtil
import com.zd.user.loginThroughBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

class PlayServiceTest : AppTest() {
    /**
     * A getter, so the token is read at each call and carries the one the preceding login saved.
     */
    private val auth get() = mapOf("Authorization" to PreferencesUtil.getString("token"))

    /** An account with a shop, its new-order prompt set to [times], and a platform order that came in and was cancelled. */
    private fun orderCameAndWasCancelled(phone: String, times: String) = runBlocking {
        loginThroughBackend(phone)
        // Inside runBlocking each request finishes before the next one is sent.
        httpPost<IResponse>("https://api.shop.example/shop/add/", header = auth, params = mapOf("shop_name" to "店", "phone" to phone,
            "province" to "浙江省", "city" to "杭州市", "district" to "西湖区", "address" to "文三路1号", "shop_lat" to "30.27", "shop_lng" to "120.13"))
        httpGet<IResponse>("https://user.service.example/other/voice/set/", header = auth, params = mapOf("new_order" to times))
        Backend.cancelByPlatform(Backend.addPlatformOrder(mapOf("phone" to phone)), null)
    }

    /** The service as the main screen starts it. */
    private fun startedWithMainScreen() = Robolectric.buildService(PlayService::class.java,
        shadowOf(Robolectric.buildActivity(MainActivity::class.java).create().get()).nextStartedService).create()

    /**
     * The ring volume of the shadow AudioManager.
     */
    private fun ringVolume() = (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(AudioManager.STREAM_RING)
    /**
     * Truncates toward zero: with a maximum of 7, 30 percent gives 2.1, so 2.
     */
    private fun ringLevel(percent: Int) = (percent / 100f * (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamMaxVolume(AudioManager.STREAM_RING)).toInt()

    /**
     * Every sound reports 100 ms and no preparation delay, so a queue of four ends within the
     * idled time.
     */
    @Before
    fun soundsLastATenthOfASecond() = ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(100, 0) }

    @Test
    fun eachKindIsPlayedAsOftenAsTheBackendSaysAtTheSavedVolume() {
        // A prompt count of 3 yields three fdNew entries before fdError.
        orderCameAndWasCancelled("13677120001", "3")
        PreferencesUtil.saveValue("volume", 30)
        val service = startedWithMainScreen()
        // The sleep gives background polling real time; the loop then moves the main looper clock
        // 2 s in 200 ms steps so playback completions fire.
        Thread.sleep(1500)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        val s = service.get()
        assertEquals(listOf(s.fdNew, s.fdNew, s.fdNew, s.fdError), s.listMusic)
        // index equal to the list size, 4, shows every queued sound was reached.
        assertEquals(4, s.index)
        assertEquals(ringLevel(30), ringVolume())
        service.destroy()
    }

    @Test
    fun aStoppedServiceNoLongerPollsAndTheRunningOnePlaysAtTheSlidersDefaultWithAnImmutableNotificationIntent() {
        orderCameAndWasCancelled("13677120002", "1")
        // Destroyed right after create; if mPlayer stays null after polling time, no playback
        // began in it.
        val stopped = startedWithMainScreen().destroy().get()
        Thread.sleep(1500); idle()
        assertNull(stopped.mPlayer)
        val running = startedWithMainScreen()
        Thread.sleep(1500); idle()
        val s = running.get()
        assertEquals(listOf(s.fdNew, s.fdError), s.listMusic)
        // No volume is saved here, since startApp cleared the preferences, so the level is 50
        // percent.
        assertEquals(ringLevel(50), ringVolume())
        assertTrue(shadowOf(shadowOf(s).lastForegroundNotification.contentIntent).isImmutable)
        running.destroy()
    }
}
