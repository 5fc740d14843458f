package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData

/**
 * Success needs no fragment state, so only the failure handler is bound to it.
 */
class DaDaObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<String>) -> Unit {

    override fun invoke(p1: MessageLiveData.MessageObserver<String>) {
        p1.success(DaDaSuccessHandler)
        p1.failed(DaDaFailedHandler(this))
    }
}
