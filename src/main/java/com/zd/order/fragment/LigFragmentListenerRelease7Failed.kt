package com.zd.order.fragment

import android.os.Message

/**
 * Failure resets shunFeng before notifying the handler, which then sees the cleared value.
 */
class LigFragmentListenerRelease7Failed(private val owner: LigFragmentListenerRelease7) :
    (String?, Int?) -> Unit {
    override fun invoke(message: String?, i: Int?) {
        owner.fragment.shunFeng = false
        owner.fragment.mHandler.sendMessage(Message())

    }
}
