/*
 * Custom pull-to-refresh header for SmartRefreshLayout, built like the footer. It inflates its
 * layout, centers it with at least 30 dp of height and returns itself as the view the refresh
 * layout moves with the content. Its only behavior is to load a mipmap image into the layout's
 * image view when the refresh animation starts. The pull-progress, state and finish callbacks are
 * left empty.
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
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.zd.common.R
import com.zd.common.imageloader.ImageLoaderImp

class YSSDRefreshHeader : FrameLayout, RefreshHeader {
    constructor(context: Context) : super(context)

    /**
     * Inflated without a parent, so its XML root layout params are ignored; init adds it with
     * centered WRAP_CONTENT params.
     */
    private val header: View by lazy {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.yssd_header, null)
    }

    init {
        minimumHeight = dip2px(30f)
        val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER
        addView(header, lp)
    }

    override fun getView(): View {
        return this;
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate;
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, extendHeight: Int) {
        val resId = R.mipmap.yssd_head
        // view is this header (see getView), so the search reaches into the inflated child layout.
        ImageLoaderImp.load(resId, view.findViewById<ImageView>(R.id.iv_yssd_header))
    }

    override fun onPullingDown(
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {

    }

    override fun onReleasing(
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    override fun onFinish(
        layout: RefreshLayout
    ) {
    }

    private fun dip2px(dpValue: Float): Int {
        // Converts using the screen density and truncates: 30 dp at density 1.5 gives 45.0, so 45
        // px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics).toInt()
    }

}
