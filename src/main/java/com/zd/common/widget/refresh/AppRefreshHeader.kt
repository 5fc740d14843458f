/*
 * Draws a refresh header for SmartRefreshLayout as one centered blue spinner in a view at least
 * 50dp tall. The layout drives it through RefreshHeader callbacks: onStartAnimator starts the
 * spinner, onFinish stops it, and detaching from the window also stops it. The pull-progress
 * callbacks leave the view unchanged.
 */
package com.zd.common.widget.refresh

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class AppRefreshHeader(context: Context) : FrameLayout(context), RefreshHeader {

    /**
     * Built lazily when init adds progressView, whose setup attaches this drawable.
     */
    private val progressDrawable by lazy {
        ProgressDrawable().apply {
            setColor(Color.BLUE)
        }
    }
    private val progressView by lazy {
        ImageView(context).apply {
            setImageDrawable(progressDrawable)
        }
    }
    private val notMoreMsg by lazy {
        TextView(context).apply {
            text = "已加载完全部"
            textSize = 12f
            setTextColor(Color.GRAY)
            visibility = View.GONE
        }
    }

    init {
        // The 50dp minimum is taller than the footer's 30dp, and the 20dp spinner sits centered in
        // it.
        minimumHeight = dip2px(50f)
        val layoutParamsProgressView = LayoutParams(dip2px(20f), dip2px(20f))
        layoutParamsProgressView.gravity = Gravity.CENTER
        addView(progressView, layoutParamsProgressView)
    }

    override fun onDetachedFromWindow() {
        // Stopping before super detaches keeps the drawable from animating off screen.
        progressDrawable.stop()
        super.onDetachedFromWindow()
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun onPullingDown(percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {

    }

    override fun onReleasing(percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {

    }

    override fun onStartAnimator(layout: com.scwang.smartrefresh.layout.api.RefreshLayout, height: Int, extendHeight: Int) {
        // Unlike the footer, this starts on every refresh animation with no hasMore check.
        progressDrawable.start()
    }

    override fun onFinish(layout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        progressDrawable.stop()
    }

    override fun onStateChanged(
        refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout, oldState: RefreshState, newState: RefreshState
    ) {

    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * Converts dp to pixels at the current density and truncates: 50dp at density 1.5 gives 75.
     */
    private fun dip2px(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        ).toInt()
    }
}
