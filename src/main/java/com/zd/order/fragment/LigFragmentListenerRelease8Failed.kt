package com.zd.order.fragment

import android.os.Message

/**
 * Failure resets shanSong before notifying the handler; the message text and code are ignored.
 */
class LigFragmentListenerRelease8Failed(private val owner: LigFragmentListenerRelease8) :
    (String?, Int?) -> Unit {
    override fun invoke(message: String?, i: Int?) {
        owner.fragment.shanSong = false
        owner.fragment.mHandler.sendMessage(Message())

    }
}
