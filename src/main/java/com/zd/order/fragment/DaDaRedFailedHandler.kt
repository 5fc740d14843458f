package com.zd.order.fragment

import android.os.Message

class DaDaRedFailedHandler(val observer: DaDaRedObserver) : (String?, Int?) -> Unit {

    /**
     * Clears daDaRed before posting the empty Message, so the handler reads the new value.
     */
    override fun invoke(p1: String?, p2: Int?) {
        observer.fragment.daDaRed = false
        observer.fragment.mHandler.sendMessage(Message())
    }
}
