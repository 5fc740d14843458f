package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData

/**
 * The success handler is a shared object; only the failure handler needs this fragment.
 */
class AiPaoTuiObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<String>) -> Unit {

    override fun invoke(p1: MessageLiveData.MessageObserver<String>) {
        p1.success(AiPaoTuiSuccessHandler)
        p1.failed(AiPaoTuiFailedHandler(this))
    }
}
