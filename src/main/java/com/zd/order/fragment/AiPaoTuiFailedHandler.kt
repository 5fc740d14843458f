package com.zd.order.fragment

import android.os.Message

class AiPaoTuiFailedHandler(val observer: AiPaoTuiObserver) : (String?, Int?) -> Unit {

    /**
     * Clears the aiPaoTui flag before the empty message so the handler sees it cleared.
     */
    override fun invoke(p1: String?, p2: Int?) {
        observer.fragment.aiPaoTui = false
        observer.fragment.mHandler.sendMessage(Message())
    }
}
