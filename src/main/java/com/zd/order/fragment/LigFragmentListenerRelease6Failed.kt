package com.zd.order.fragment

import android.os.Message

/**
 * Failure resets meiTuan, then sends an empty message so the handler can act on it.
 */
class LigFragmentListenerRelease6Failed(private val owner: LigFragmentListenerRelease6) :
    (String?, Int?) -> Unit {
    override fun invoke(message: String?, i: Int?) {
        owner.fragment.meiTuan = false
        owner.fragment.mHandler.sendMessage(Message())

    }
}
