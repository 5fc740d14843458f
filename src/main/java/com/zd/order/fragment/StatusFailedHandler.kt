package com.zd.order.fragment

import com.zd.common.widget.ToastUtils
import com.zd.order.bean.EventLigFinish
import org.greenrobot.eventbus.EventBus

/**
 * Shows the server message as given, which prints "null" when p1 is null, then posts the finish
 * event.
 */
class StatusFailedHandler(val observer: StatusObserver) : (String?, Int?) -> Unit {

    override fun invoke(p1: String?, p2: Int?) {
        ToastUtils().show(observer.fragment.context!!, "${p1}")
        EventBus.getDefault().post(EventLigFinish(0))
    }
}
