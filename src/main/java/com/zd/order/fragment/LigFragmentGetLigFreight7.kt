package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.LigBean
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * freightNum and failed are shared IntRefs, so every carrier request in one round advances the
 * same two counters.
 */
internal class LigFragmentGetLigFreight7(val fragment: LigFragment, val freightNum:Ref.IntRef, val failed:Ref.IntRef) :
    Function1<MessageLiveData.MessageObserver<LigBean>, Unit> {
    //执行请求运费
    override fun invoke(it: MessageLiveData.MessageObserver<LigBean>) {
        //闪送成功
        it.success(LigFragmentGetLigFreight7Success(this))
        //闪送失败
        it.failed(LigFragmentGetLigFreight7Failed(this))
    }

}
