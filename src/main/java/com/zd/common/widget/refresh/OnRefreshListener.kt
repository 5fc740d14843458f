/*
 * Callback RefreshLayout invokes when a refresh is allowed to proceed.
 */
package com.zd.common.widget.refresh

interface OnRefreshListener {
    fun onRefresh()
}
