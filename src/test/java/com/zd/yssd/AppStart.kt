package com.zd.yssd

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.zd.base.utils.PreferencesUtil
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (mvn test -Dtest=AppStart), not a test: it starts the app in
 * Robolectric as a device would (MyApplication, then the launcher SplishActivity), agrees to the
 * terms as a person would on a first start, follows the app to the screen it reaches, prints what
 * that screen shows and writes it to target/screen.png. -Dyssd.token=... starts with a saved token.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun start() {
        // A saved token makes the start go on as a logged-in device would.
        System.getProperty("yssd.token")?.let { PreferencesUtil.saveValue("token", it) }
        var activity: Activity = Robolectric.buildActivity(SplishActivity::class.java).setup().get()
        // Preferences are cleared before each run, so this is a first start and the terms dialog
        // is expected. It is only handled if it is showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("== ${activity.javaClass.simpleName}: the terms dialog ==\n" + texts(dialog.window!!.decorView).joinToString("\n"))
            println("-> 同意 (agree)")
            dialog.findViewById<TextView>(R.id.tv_service_yes)!!.performClick()
        }
        // If the splash starts nothing, the report stays on the splash screen.
        nextStarted()?.let { activity = launch(it) }
        // Fifty rounds give start-up more time than the default twenty.
        idle(50)
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName} ==\n" + texts(root).joinToString("\n"))
        val file = File("target/screen.png")
        writePng(root, file)
        println("screen written to ${file.absolutePath}")
    }

    private fun writePng(view: View, file: File) {
        // createBitmap throws on a zero size, and a view never laid out measures 0 by 0.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
