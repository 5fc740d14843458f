/*
 * Custom load-more footer for SmartRefreshLayout. It inflates one layout, centers it inside this
 * FrameLayout and returns itself as the view the refresh layout moves with the content. When the
 * loading animation starts, it loads a mipmap image into the layout's image view. On each pull-up
 * it shows or hides itself according to hasMore, which callers set. Most other callbacks are left
 * empty.
 */
package com.zd.common.widget.refresh

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.zd.common.R
import com.zd.common.imageloader.ImageLoaderImp

class YSSDRefreshFooter constructor(context: Context) : FrameLayout(context), RefreshFooter {
    /**
     * Inflated with no parent, so the root's XML layout params are dropped and init supplies its
     * own. Init reads it first, so it is created during construction.
     */
    private val footer: View by lazy {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.yssd_footer, null)
    }

    /**
     * Read only when a pull-up starts, so a change takes effect on the next pull.
     */
    var hasMore = true

    init {
        // 20 dp, which is 40 px at density 2.0.
        minimumHeight = dip2px(20f)
        val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER
        addView(footer, lp)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, extendHeight: Int) {
        val resId = R.mipmap.yssd_footer
        ImageLoaderImp.load(resId, footer.findViewById<ImageView>(R.id.iv_yssd_footer))
    }

    override fun onPullingUp(percent: Float, offset: Int, bottomHeight: Int, extendHeight: Int) {

    }

    override fun onPullReleasing(percent: Float, offset: Int, bottomHeight: Int, extendHeight: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Hide the footer while pulling up when there is nothing more to load
        if (newState == RefreshState.PullToUpLoad) {
            view.visibility = if (hasMore) View.VISIBLE else View.GONE
        }
    }

    override fun onFinish(
        layout: RefreshLayout
    ) {
    }

    private fun dip2px(dpValue: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics).toInt()
    }
}
