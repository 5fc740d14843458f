package com.zd.common.widget.banner

/**
 * 描述:     指示传入的ViewPage里面一共多少页
 */
interface Indicator {

    /**
     * To initializing the container or root view, for example: in LinearLayout root view.
     *
     * @param count what ViewPager count
     */
    fun initCount(count: Int)

    /**
     * Invoking ViewPage2 [androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback.onPageScrolled]
     * Called when the current page is scrolled.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    /**
     * Invoking ViewPage2 [androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback.onPageSelected]
     * Called when page selected.
     */
    fun onPageSelected(position: Int)

}
