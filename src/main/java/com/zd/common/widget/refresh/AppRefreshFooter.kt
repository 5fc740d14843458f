/*
 * Draws a load-more footer for SmartRefreshLayout: a centered blue spinner while more data can
 * load, or a small gray all-loaded message once hasMore is false. The layout drives it through
 * RefreshFooter callbacks. onStateChanged picks which child shows when a pull-up starts.
 * onStartAnimator and onFinish run the spinner only while hasMore is true.
 */
package com.zd.common.widget.refresh

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class AppRefreshFooter(context: Context) : FrameLayout(context), RefreshFooter {
    /**
     * Created on first use; the lazy progressView pulls it in when init adds that view.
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
    /**
     * Starts hidden, so a new footer shows only the spinner until changeView runs with hasMore
     * false.
     */
    private val notMoreMsg by lazy {
        TextView(context).apply {
            text = "已加载完全部"
            textSize = 12f
            setTextColor(Color.GRAY)
            visibility = View.GONE
        }
    }
    /**
     * Read when the footer next enters PullToUpLoad, so a change shows on the following pull
     * rather than at once.
     */
    var hasMore = true

    init {
        // The 30dp minimum keeps the footer tall enough for the 20dp children centered in it.
        minimumHeight = dip2px(30f)
        val layoutParamsProgressView = LayoutParams(dip2px(20f), dip2px(20f))
        layoutParamsProgressView.gravity = Gravity.CENTER
        // Both children share the center, and changeView keeps just one of them visible.
        addView(progressView, layoutParamsProgressView)

        val layoutParamsMsg = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip2px(20f))
        layoutParamsMsg.gravity = Gravity.CENTER
        addView(notMoreMsg, layoutParamsMsg)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun onPullingUp(percent: Float, offset: Int, bottomHeight: Int, extendHeight: Int) {

    }

    override fun onPullReleasing(percent: Float, offset: Int, bottomHeight: Int, extendHeight: Int) {

    }

    override fun onStartAnimator(layout: com.scwang.smartrefresh.layout.api.RefreshLayout, height: Int, extendHeight: Int) {
        // When nothing more can load, the spinner is hidden, so it is left idle.
        if (hasMore) {
            progressDrawable.start()
        }
    }

    override fun onFinish(layout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        if (hasMore) {
            progressDrawable.stop()
        }
    }

    override fun onDetachedFromWindow() {
        // Stopping here keeps the animation from running after the view leaves the window.
        progressDrawable.stop()
        super.onDetachedFromWindow()
    }

    override fun onStateChanged(
        refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout, oldState: RefreshState, newState: RefreshState
    ) {
        // Only the start of a pull-up updates visibility, so hasMore is read once per gesture.
        if (newState == RefreshState.PullToUpLoad) {
            changeView()
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    private fun changeView() {
        progressView.visibility = if (hasMore) {
            View.VISIBLE
        } else {
            View.GONE
        }
        notMoreMsg.visibility = if (hasMore) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Converts dp to pixels for the screen density and truncates: 20dp at density 2.625 gives
     * 52.5, returned as 52.
     */
    private fun dip2px(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        ).toInt()
    }
}
