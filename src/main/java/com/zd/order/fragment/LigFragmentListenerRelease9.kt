package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData

/**
 * Binds success and failure handlers onto the observer; keeps the fragment for the failure path.
 */
class LigFragmentListenerRelease9(val fragment: LigFragment) :
    (MessageLiveData.MessageObserver<String>) -> Unit {
    override fun invoke(observer: MessageLiveData.MessageObserver<String>) {
        observer.success(LigFragmentListenerRelease9Success)
        observer.failed(LigFragmentListenerRelease9Failed(this))

    }
}
