package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData

/**
 * Only the failure handler holds this observer, since success touches no fragment state.
 */
class KuaiFuWuObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<String>) -> Unit {

    override fun invoke(p1: MessageLiveData.MessageObserver<String>) {
        p1.success(KuaiFuWuSuccessHandler)
        p1.failed(KuaiFuWuFailedHandler(this))
    }
}
