package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData

/**
 * Binds success and failure handlers onto the observer; keeps the fragment for the failure path.
 */
class LigFragmentListenerRelease8(val fragment: LigFragment) :
    (MessageLiveData.MessageObserver<String>) -> Unit {
    override fun invoke(observer: MessageLiveData.MessageObserver<String>) {
        observer.success(LigFragmentListenerRelease8Success)
        observer.failed(LigFragmentListenerRelease8Failed(this))

    }
}
