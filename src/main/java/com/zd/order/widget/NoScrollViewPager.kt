/*
 * Both touch hooks short-circuit on isScroll, so when it is false ViewPager's handlers never run:
 * drags are neither taken from child views nor turned into page changes.
 */
package com.zd.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping can be turned off (setScanScroll(false)); pages then change only from code.
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var isScroll = true

    /**
     * Takes effect from the next touch event.
     */
    fun setScanScroll(isScroll: Boolean) {
        this.isScroll = isScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isScroll && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isScroll && super.onTouchEvent(ev)
}
