package com.zd.order.fragment

import com.zd.common.bean.UserMoney
import com.zd.common.viewmodel.MessageLiveData
import kotlin.jvm.functions.Function1

//获取余额
internal class LigFragmentHttpInit1(val fragment: LigFragment) :
    Function1<MessageLiveData.MessageObserver<UserMoney>, Unit> {
    /**
     * Only success is handled, so a failed balance request changes nothing on screen.
     */
    override fun invoke(it: MessageLiveData.MessageObserver<UserMoney>) {
        //获取余额成功
        it.success(LigFragmentHttpInit1Success(this))

    }
}
