package com.zd.order.fragment

import com.zd.base.http.bean.Page
import com.zd.base.router.startActivity
import com.zd.common.widget.ToastUtils
import com.zd.order.bean.SendOrderYes
import org.greenrobot.eventbus.EventBus

class SendOrderSuccessHandler(val observer: SendOrderObserver) : (String?, Page?) -> Unit {

    /**
     * Toasts first, posts SendOrderYes(3) to listeners, then navigates to the main route.
     */
    override fun invoke(p1: String?, p2: Page?) {
        ToastUtils().show(observer.fragment.context!!, "下单成功!!")
        EventBus.getDefault().post(SendOrderYes(3))
        startActivity("/app/main")
    }
}
