package com.zd.order.fragment

import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.CreateOrderBean

/**
 * Wires a create-order message observer to handlers that reach back into the fragment through this
 * object.
 */
class CreateOrderObserver(val fragment: LigFragment) : (MessageLiveData.MessageObserver<CreateOrderBean>) -> Unit {

    override fun invoke(p1: MessageLiveData.MessageObserver<CreateOrderBean>) {
        p1.success(CreateOrderSuccessHandler(this))
        p1.failed(CreateOrderFailedHandler(this))
    }
}
