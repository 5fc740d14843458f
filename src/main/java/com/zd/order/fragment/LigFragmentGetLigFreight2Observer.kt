package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.LigBean
import kotlin.jvm.internal.Ref.IntRef

/**
 * Both callbacks get the same IntRef objects, so the counters they advance are shared with the
 * other carrier observers.
 */
class LigFragmentGetLigFreight2Observer(val fragment: LigFragment, val freightNum: IntRef, val failed: IntRef): (MessageLiveData.MessageObserver<LigBean>) -> Unit{
    override fun invoke(p1: MessageLiveData.MessageObserver<LigBean>) {
        p1.success(LigFragmentGetLigFreight2Success(fragment,freightNum))
        p1.failed(LigFragmentGetLigFreight2Failed(fragment,freightNum,failed))
    }

}
