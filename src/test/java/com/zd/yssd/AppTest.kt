package com.zd.yssd

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.liang.http.Application
import com.zd.base.http.OkHttpRequest
import okhttp3.OkHttpClient
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Tests run the app as the manifest joins it (MyApplication, ARouter's tables) with the backend
 * stand-in up on this machine.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startApp() {
        // The backend is up before the app's first call.
        backend.Backend.start()
        // Each test has a new Application; ARouter and the preferences keep theirs in statics.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // The previous test's token and flags would otherwise carry over.
        com.zd.base.utils.PreferencesUtil.clear()
    }

    /** The activity the app started last (ARouter starts them through the application). */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs what the app posted to the main thread, and waits for its background work (calls on the line, coroutines running or waiting for a lock; up to 10 s). */
    fun idle(rounds: Int = 20) {
        // Each round runs main-thread work, then sleeps so background threads can post theirs.
        repeat(rounds) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        // The app's OkHttp client is read by reflection to count calls still on the line.
        val http = OkHttpRequest::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }.get(Application.request) as OkHttpClient
        var quiet = 0
        // Idle only after three quiet checks in a row. A coroutine worker that is RUNNABLE or
        // BLOCKED counts as busy. After 500 checks × 20 ms it returns without failing.
        repeat(500) { if (quiet < 3) { ShadowLooper.idleMainLooper(); Thread.sleep(20); quiet = if (http.dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle &&
            Thread.getAllStackTraces().keys.none { it.name.startsWith("DefaultDispatcher-worker") && it.state in setOf(Thread.State.RUNNABLE, Thread.State.BLOCKED) }) quiet + 1 else 0 } }
    }

    /** The texts a person sees in a view tree. */
    fun texts(view: View): List<String> = when {
        // Hidden views and blank texts are left out, so lists match what a person reads.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
