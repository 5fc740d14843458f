package com.zd.order.fragment

import android.os.Message

/**
 * Failure resets UU, then sends an empty message; the message text and code are ignored.
 */
class LigFragmentListenerRelease9Failed(private val owner: LigFragmentListenerRelease9) :
    (String?, Int?) -> Unit {
    override fun invoke(message: String?, i: Int?) {
        owner.fragment.UU = false
        owner.fragment.mHandler.sendMessage(Message())

    }
}
