package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.LigBean
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * This holds the counters that its success and failure callbacks update for the shared freight
 * list.
 */
internal class LigFragmentGetLigFreight8(
    val fragment: LigFragment,
    val freightNum: Ref.IntRef,
    val failed: Ref.IntRef
) :
    Function1<MessageLiveData.MessageObserver<LigBean>, Unit> {
    //执行请求运费
    override fun invoke(it: MessageLiveData.MessageObserver<LigBean>) {
       //点我达成功
        it.success(LigFragmentGetLigFreight8Success(this))
        //点我达失败
        it.failed(LigFragmentGetLigFreight8Failed(this))
    }
}
