package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData

/**
 * Binds success and failure handlers onto the observer; keeps the fragment for the failure path.
 */
class LigFragmentListenerRelease5(val fragment: LigFragment) :
    (MessageLiveData.MessageObserver<String>) -> Unit {
    override fun invoke(observer: MessageLiveData.MessageObserver<String>) {
        observer.success(LigFragmentListenerRelease5Success)
        observer.failed(LigFragmentListenerRelease5Failed(this))

    }
}
