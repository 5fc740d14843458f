package com.zd.order.fragment

import android.os.Message

class KuaiFuWuFailedHandler(val observer: KuaiFuWuObserver) : (String?, Int?) -> Unit {

    /**
     * Resets kuaiFuWu before messaging the handler so it sees the flag already false.
     */
    override fun invoke(p1: String?, p2: Int?) {
        observer.fragment.kuaiFuWu = false
        observer.fragment.mHandler.sendMessage(Message())
    }
}
