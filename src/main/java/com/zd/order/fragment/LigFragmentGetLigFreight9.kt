package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.LigBean
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * This registers both callbacks on the observer, and both share freightNum and failed with the
 * other carriers.
 */
internal class LigFragmentGetLigFreight9(val fragment: LigFragment, val freightNum:Ref.IntRef, val failed:Ref.IntRef) :
    Function1<MessageLiveData.MessageObserver<LigBean>, Unit> {
    //执行请求运费
    override fun invoke(it: MessageLiveData.MessageObserver<LigBean>) {
        //爱跑腿成功
        it.success(LigFragmentGetLigFreight9Success(this))
        //爱跑腿失败
        it.failed(LigFragmentGetLigFreight9Failed(this))
    }

}
