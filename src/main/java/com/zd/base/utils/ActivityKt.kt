/*
 * Activity helpers. One uses reflection to reach TransitionManager's static per-thread map of
 * running transitions and drops the entry keyed by this activity's decor view. The other installs
 * a Toolbar as the support action bar, showing the up arrow and hiding the title.
 */
package com.zd.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.transition.Transition
import android.transition.TransitionManager
import android.util.ArrayMap
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import java.lang.ref.WeakReference

/**
 * 通过反射从TransitionManager正在运行的过渡中移除当前Activity的decorView
 */
@SuppressLint("PrivateApi")
fun Activity.removeActivityFromTransitionManager() {
    try {
        val transitionManagerClass = TransitionManager::class.java
        // The field is private and held per thread, so only the calling thread's map is touched. A
        // missing field is caught below and only logged.
        val runningTransitions =
            transitionManagerClass.getDeclaredField("sRunningTransitions")
        runningTransitions.setAccessible(true)
        val sRunningTransitions =
            runningTransitions[transitionManagerClass] as ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>?>
        if (sRunningTransitions.get() == null || sRunningTransitions.get()!!.get() == null) {
            return
        }
        val transitions = sRunningTransitions.get()
        transitions?.get()?.let {
            val decorView = this.window.decorView
            // The removal is by key, so a decor view with no running transitions leaves the map
            // unchanged.
            it.remove(decorView)
        }
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    }
}


/**
 * 将Toolbar设置为ActionBar，显示返回按钮并隐藏标题
 */
fun AppCompatActivity.setupToolbar(resId: Int): Toolbar? {
    return findViewById<Toolbar>(resId).apply {
        setSupportActionBar(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
