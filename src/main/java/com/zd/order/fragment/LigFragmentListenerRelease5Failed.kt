package com.zd.order.fragment

import android.os.Message

/**
 * Failure resets the fragment's fengNiao flag before notifying the handler, so the handler sees it
 * cleared.
 */
class LigFragmentListenerRelease5Failed(private val owner: LigFragmentListenerRelease5) :
    (String?, Int?) -> Unit {
    override fun invoke(message: String?, i: Int?) {
        owner.fragment.fengNiao = false
        owner.fragment.mHandler.sendMessage(Message())

    }
}
