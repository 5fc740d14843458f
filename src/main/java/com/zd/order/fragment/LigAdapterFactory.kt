package com.zd.order.fragment

import com.zd.order.adapter.LigAdapter

/**
 * Each call builds a new LigAdapter, so callers never share adapter state.
 */
object LigAdapterFactory : () -> LigAdapter {

    override fun invoke(): LigAdapter {
        return LigAdapter()
    }
}
