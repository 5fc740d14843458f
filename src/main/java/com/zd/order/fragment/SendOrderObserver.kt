package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData

/**
 * Registers the send-order success and failure handlers, each bound back to this fragment.
 */
class SendOrderObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<String>) -> Unit {

    override fun invoke(p1: MessageLiveData.MessageObserver<String>) {
        p1.success(SendOrderSuccessHandler(this))
        p1.failed(SendOrderFailedHandler(this))
    }
}
