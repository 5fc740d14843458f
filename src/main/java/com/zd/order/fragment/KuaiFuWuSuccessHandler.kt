package com.zd.order.fragment

import com.zd.base.http.bean.Page
import com.zd.base.router.startActivity
import com.zd.order.bean.SendOrderYes
import org.greenrobot.eventbus.EventBus

object KuaiFuWuSuccessHandler : (String?, Page?) -> Unit {

    /**
     * Arguments are ignored; success always posts SendOrderYes(3) then navigates to main.
     */
    override fun invoke(p1: String?, p2: Page?) {
        EventBus.getDefault().post(SendOrderYes(3))
        startActivity("/app/main")
    }
}
