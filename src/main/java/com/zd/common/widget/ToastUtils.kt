/*
 * Shows short toasts through one cached Toast per ToastUtils instance, so a new message replaces
 * the text of the current toast and does not stack a second one. Each method either updates the
 * text of the cached toast or creates it, then may set its gravity, then shows it.
 */
package com.zd.common.widget

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast

/**
 * Toast统一管理类
 */

class ToastUtils {

    /**
     * Created from the context of the first call. Later calls only change its text, so their
     * context argument is not used for it. Gravity set by showCenter, showTop or showVertical
     * stays on the toast for later show calls.
     */
    private var toast: Toast? = null
    /**
     * 显示Toast
     */
    fun show(context: Context, text: String) {
        try {
            if (toast != null) {
                toast!!.setText(text)
            } else {
                toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
            }
            toast?.show()
        } catch (e: Exception) {
            e.printStackTrace()
            //解决在子线程中调用Toast的异常情况处理
            // The toast is posted to the main thread, so the call returns at once.
            Handler(Looper.getMainLooper()).post {
                // This fallback toast is a new one and is never stored in toast.
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * 居中显示Toast
     */
    fun showCenter(context: Context, text: String) {
        // Unlike show, this has no fallback, so an exception from Toast reaches the caller.
        if (toast != null) {
            toast!!.setText(text)
        } else {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        }
        toast?.setGravity(Gravity.CENTER, 0, 0)
        toast?.show()
    }

    /**
     * 顶部显示Toast
     */
    fun showTop(context: Context, text: String) {
        if (toast != null) {
            toast!!.setText(text)
        } else {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        }
        toast?.setGravity(Gravity.TOP, 0, 0)
        toast?.show()
    }

    /**
     * 在屏幕高度三分之一处显示Toast
     */
    fun showVertical(context: Context, text: String) {
        if (toast != null) {
            toast!!.setText(text)
        } else {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        }
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        // The offset is one third of the screen height in pixels, so a 2400 px tall screen places
        // the toast 800 px below the top.
        toast?.setGravity(Gravity.TOP, 0, size.y / 3)
        toast?.show()
    }
}
