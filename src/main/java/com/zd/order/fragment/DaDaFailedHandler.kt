package com.zd.order.fragment

import android.os.Message

class DaDaFailedHandler(val observer: DaDaObserver) : (String?, Int?) -> Unit {

    /**
     * Resets daDa first, then signals the fragment handler with an empty Message.
     */
    override fun invoke(p1: String?, p2: Int?) {
        observer.fragment.daDa = false
        observer.fragment.mHandler.sendMessage(Message())
    }
}
