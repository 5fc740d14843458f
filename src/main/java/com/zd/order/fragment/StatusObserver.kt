package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.StatusBean

/**
 * Registers the status success and failure handlers; both reach the fragment through this
 * observer.
 */
class StatusObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<StatusBean>) -> Unit {

    override fun invoke(p1: MessageLiveData.MessageObserver<StatusBean>) {
        p1.success(StatusSuccessHandler(this))
        p1.failed(StatusFailedHandler(this))
    }
}
