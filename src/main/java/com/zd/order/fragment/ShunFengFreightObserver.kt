package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.LigBean
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class ShunFengFreightObserver(
    val fragment: LigFragment,
    val freightNum: Ref.IntRef,
    val failed: Ref.IntRef
) : Function1<MessageLiveData.MessageObserver<LigBean>, Unit> {

    override fun invoke(mo: MessageLiveData.MessageObserver<LigBean>) {
        // Registers paired handlers that both write into the fragment's shared row list.
        mo.success(ShunFengFreightSuccess(this))
        mo.failed(ShunFengFreightFailure(this))
    }
}
