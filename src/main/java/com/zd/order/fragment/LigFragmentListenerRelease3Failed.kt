/*
 * On failure, clears the fragment's dianWoDa flag and sends an empty Message to its mHandler.
 */
package com.zd.order.fragment

import android.os.Message

class LigFragmentListenerRelease3Failed(private val owner: LigFragmentListenerRelease3) :
    (String?, Int?) -> Unit {
    override fun invoke(message: String?, i: Int?) {
        owner.fragment.dianWoDa = false
        owner.fragment.mHandler.sendMessage(Message())

    }
}
