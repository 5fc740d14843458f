/*
 * Helpers for dismissing the soft keyboard: one tests a touch against an EditText's bounds, the
 * other hides the keyboard for a view's window.
 */
package com.zd.base.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** True when [view] is an EditText and the touch falls outside it. */
fun isClickEditText(view: View, event: MotionEvent): Boolean {
    if (view !is EditText) return false
    val location = IntArray(2)
    // Screen coordinates, to match rawX and rawY; a touch exactly on an edge counts as inside.
    view.getLocationOnScreen(location)
    return event.rawX < location[0] || event.rawX > location[0] + view.width ||
            event.rawY < location[1] || event.rawY > location[1] + view.height
}

fun hideSoftKeyboard(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
