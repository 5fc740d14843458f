/*
 * Wraps SmartRefreshLayout so it acts as its own refresh and load-more listener, forwarding each
 * event to a single lambda-based callback. Its overrides of the public listener setters drop their
 * argument, so the registration made in init stays in place. setEnableRefresh only records a flag:
 * a user pull made while the flag is false is closed at once in onRefresh. A request started
 * through autoRefresh is marked as programmatic, so it still reaches the callback. hasMore gates
 * load-more and is pushed into the footer when that footer is a YSSDRefreshFooter.
 */
package com.zd.common.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener

class RefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SmartRefreshLayout(context, attrs, defStyleAttr), OnRefreshLoadmoreListener {
    //是否是程序行为
    private var isAutoRefresh = false

    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var onRefreshListener: OnRefreshListener? = null

    private var enableRefresh = true

    init {
        setDefaultRefreshHeaderCreater { context: Context, layout: com.scwang.smartrefresh.layout.api.RefreshLayout ->
            YSSDRefreshHeader(context)
        }
        setDefaultRefreshFooterCreater { context: Context, layout: com.scwang.smartrefresh.layout.api.RefreshLayout ->
            YSSDRefreshFooter(context)
        }
        // Registers through super because this class's override discards any listener passed to
        // it.
        super.setOnRefreshLoadmoreListener(this)
    }


    /**
     * Discards the argument, so the listener registered in init stays in effect.
     */
    override fun setOnRefreshLoadmoreListener(listener: OnRefreshLoadmoreListener): SmartRefreshLayout {
        return this
    }

    override fun setOnRefreshListener(listener: com.scwang.smartrefresh.layout.listener.OnRefreshListener): SmartRefreshLayout {
        return this
    }

    override fun setOnLoadmoreListener(listener: OnLoadmoreListener): SmartRefreshLayout {
        return this
    }

    /**
     * Also pushed into the footer when it is a YSSDRefreshFooter; any other footer is left
     * untouched.
     */
    var hasMore = true
        set(value) {
            field = value
            (refreshFooter as? YSSDRefreshFooter)?.hasMore = value
        }

    /**
     * A running refresh closes after a 1000 ms delay and a load-more closes at once; both checks
     * run, so one call can end both.
     */
    fun finish() {
        if (isRefreshing) {
            finishRefresh(1000)
        }
        if (isLoading) {
            finishLoadmore(0)
        }
    }

    /**
     * Replaces any earlier action, so only the latest one runs.
     */
    fun addOnRefreshListener(action: (() -> Unit)) {
        onRefreshListener = object : OnRefreshListener {
            override fun onRefresh() {
                action.invoke()
            }
        }
    }

    fun addOnLoadMoreListener(action: (() -> Unit)) {
        onLoadMoreListener = object : OnLoadMoreListener {
            override fun onLoadMore() {
                action.invoke()
            }

        }
    }

    override fun autoRefresh(): Boolean {
        return autoRefresh(0)
    }

    override fun autoRefresh(delayed: Int): Boolean {
        return autoRefresh(delayed, 1f)
    }

    /**
     * Both shorter overloads end here, so every autoRefresh call on this class sets the flag
     * before super starts the refresh.
     */
    override fun autoRefresh(delayed: Int, dragRate: Float): Boolean {
        isAutoRefresh = true
        return super.autoRefresh(delayed, dragRate)
    }

    /**
     * Does not reach super, so pulling still starts a refresh; onRefresh then decides whether to
     * cut it short.
     */
    override fun setEnableRefresh(enableRefresh: Boolean): SmartRefreshLayout {
        this.enableRefresh = enableRefresh
        return this
    }

    /**
     * Switches the library's own refresh gesture, which setEnableRefresh no longer reaches.
     */
    fun setMainEnableRefresh(enableRefresh: Boolean): SmartRefreshLayout {
        return super.setEnableRefresh(enableRefresh)
    }

    /**
     * With hasMore false, the load ends immediately and the callback is skipped.
     */
    override fun onLoadmore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        if (hasMore) {
            onLoadMoreListener?.onLoadMore()
        } else {
            finishLoadmore(0)
        }
    }

    override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        // Example: after setEnableRefresh(false), a user pull ends with finishRefresh(0) and no
        // callback. autoRefresh() sets isAutoRefresh first, so its refresh still runs the
        // callback.
        if (!enableRefresh && !isAutoRefresh) {
            finishRefresh(0)
        } else {
            onRefreshListener?.onRefresh()
        }
        // Cleared so the next user pull is judged on enableRefresh alone.
        isAutoRefresh = false
    }
}
