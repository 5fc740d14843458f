package com.zd.order.fragment

import com.zd.base.http.bean.Page
import com.zd.common.bean.UserMoney
import kotlin.jvm.functions.Function2

//获取余额成功
internal class LigFragmentHttpInit1Success(val fragment: LigFragmentHttpInit1) :
    Function2<UserMoney?, Page?, Unit> {
    /**
     * A null response sets the balance text to null instead of leaving the old value.
     */
    override fun invoke(p1: UserMoney?, p2: Page?) {
        fragment.fragment.viewDataBinding.tvSelectLigMoney.text = p1?.surplus_money
    }
}
