package com.zd.order.fragment

import com.zd.base.http.bean.Page
import com.zd.base.router.startActivity
import com.zd.order.bean.SendOrderYes
import org.greenrobot.eventbus.EventBus

/**
 * Posts SendOrderYes(3), then routes to "/app/main"; message and page are ignored.
 */
object LigFragmentListenerRelease7Success : (String?, Page?) -> Unit {
    override fun invoke(message: String?, page: Page?) {
        EventBus.getDefault().post(
            SendOrderYes(
                3
            )
        )
        startActivity("/app/main")

    }

}
