package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.CouponBean

/**
 * Registers only a success callback; a failed coupon fetch leaves the coupon panel as it was.
 */
class LigFragmentGetDataObserver(val fragment: LigFragment):(MessageLiveData.MessageObserver<List<CouponBean>>) -> Unit{
    override fun invoke(p1: MessageLiveData.MessageObserver<List<CouponBean>>) {
        p1.success(LigFragmentGetDataSuccess(fragment))
    }

}
