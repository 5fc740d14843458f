/*
 * Builds a String message observer whose success goes to the shared Success object and whose
 * failure goes to a Failed handler holding this fragment.
 */
package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData

class LigFragmentListenerRelease3(val fragment: LigFragment) :
    (MessageLiveData.MessageObserver<String>) -> Unit {
    override fun invoke(observer: MessageLiveData.MessageObserver<String>) {
        observer.success(LigFragmentListenerRelease3Success)
        observer.failed(LigFragmentListenerRelease3Failed(this))

    }
}
