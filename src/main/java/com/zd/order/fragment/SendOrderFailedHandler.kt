package com.zd.order.fragment

import com.zd.common.widget.ToastUtils
import com.zd.order.bean.EventLigFinish
import org.greenrobot.eventbus.EventBus

class SendOrderFailedHandler(val observer: SendOrderObserver) : (String?, Int?) -> Unit {

    /**
     * Echoes the failure text, "null" if absent, then posts the finish event with 0.
     */
    override fun invoke(p1: String?, p2: Int?) {
        ToastUtils().show(observer.fragment.context!!, "${p1}")
        EventBus.getDefault().post(EventLigFinish(0))
    }
}
