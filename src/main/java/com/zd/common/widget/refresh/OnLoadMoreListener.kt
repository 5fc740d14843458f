/*
 * Callback RefreshLayout invokes for load-more while hasMore is true.
 */
package com.zd.common.widget.refresh

interface OnLoadMoreListener {
    fun onLoadMore()
}
