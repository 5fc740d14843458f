package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.LigBean
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Shares freightNum and failed with the other carrier observers, so successes fill rows from the
 * front and failures from the back.
 */
class UuFreightObserver(
    val fragment: LigFragment,
    val freightNum: Ref.IntRef,
    val failed: Ref.IntRef
) : Function1<MessageLiveData.MessageObserver<LigBean>, Unit> {

    override fun invoke(mo: MessageLiveData.MessageObserver<LigBean>) {
        // Success and failure handlers both point back at this observer for the shared counters.
        mo.success(UuFreightSuccess(this))
        mo.failed(UuFreightFailure(this))
    }
}
