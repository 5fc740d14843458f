package com.zd.order.fragment

import com.zd.base.http.bean.Page
import com.zd.base.router.startActivity
import com.zd.order.bean.SendOrderYes
import org.greenrobot.eventbus.EventBus

/**
 * Posts SendOrderYes(3) before navigating so subscribers receive it ahead of the screen change.
 */
object LigFragmentListenerRelease6Success : (String?, Page?) -> Unit {
    override fun invoke(message: String?, page: Page?) {
        EventBus.getDefault().post(
            SendOrderYes(
                3
            )
        )
        startActivity("/app/main")

    }

}
