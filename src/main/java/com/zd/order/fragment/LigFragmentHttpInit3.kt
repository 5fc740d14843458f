package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData
import kotlin.jvm.functions.Function1

/**
 * The uuid given here is kept for the later freight request made on success.
 */
internal class LigFragmentHttpInit3(val fragment: LigFragment,val uuid: String) :
    Function1<MessageLiveData.MessageObserver<String>, Unit> {
    override fun invoke(it: MessageLiveData.MessageObserver<String>) {
        //成功后请求运费
        it.success(LigFragmentHttpInit3Success(this))
        //失败时发送结束事件
        it.failed(LigFragmentHttpInit3Failed)
    }
}
