package com.zd.order.fragment

import android.os.Message

/**
 * Failure resets dianWoDa, the same flag the Release3 failure resets, then pings the handler.
 */
class LigFragmentListenerRelease4Failed(private val owner: LigFragmentListenerRelease4) :
    (String?, Int?) -> Unit {
    override fun invoke(message: String?, i: Int?) {
        owner.fragment.dianWoDa = false
        owner.fragment.mHandler.sendMessage(Message())

    }
}
