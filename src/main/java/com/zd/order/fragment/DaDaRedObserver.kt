package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData

/**
 * Success uses a shared object; failure gets this observer to reach the fragment.
 */
class DaDaRedObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<String>) -> Unit {

    override fun invoke(p1: MessageLiveData.MessageObserver<String>) {
        p1.success(DaDaRedSuccessHandler)
        p1.failed(DaDaRedFailedHandler(this))
    }
}
