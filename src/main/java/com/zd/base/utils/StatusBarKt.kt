package com.zd.base.utils

import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

fun Context.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when the platform has no such dimen, and then the height is 0.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** 状态栏文字白色 */
fun Window.setLightMode() {
    // The light status bar flag exists only from API 23 (M); below that, the text color is left as
    // it is.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        // Clears only this bit and keeps the other systemUiVisibility flags.
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}

/** 状态栏文字黑色 */
fun Window.setDarkMode() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/**
 * Lays the content out under the status bar (immersive) or below it; returns whether the content
 * now starts under the status bar.
 */
fun Window.setStatusBarImmersive(immersive: Boolean): Boolean {
    val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    // Without this flag the window does not draw its own status bar background.
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    decorView.systemUiVisibility =
        if (immersive) decorView.systemUiVisibility or flags else decorView.systemUiVisibility and flags.inv()
    return immersive
}
