package com.zd.order.fragment

import com.zd.base.http.bean.Page
import com.zd.base.router.startActivity
import com.zd.order.bean.SendOrderYes
import org.greenrobot.eventbus.EventBus

object DaDaRedSuccessHandler : (String?, Page?) -> Unit {

    /**
     * Payload and page are unused; success always posts SendOrderYes(3) and opens main.
     */
    override fun invoke(p1: String?, p2: Page?) {
        EventBus.getDefault().post(SendOrderYes(3))
        startActivity("/app/main")
    }
}
