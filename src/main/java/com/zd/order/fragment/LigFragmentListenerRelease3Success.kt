/*
 * On success, posts a SendOrderYes event built with 3 to the default EventBus, then starts the
 * activity routed as "/app/main".
 */
package com.zd.order.fragment

import com.zd.base.http.bean.Page
import com.zd.base.router.startActivity
import com.zd.order.bean.SendOrderYes
import org.greenrobot.eventbus.EventBus

object LigFragmentListenerRelease3Success : (String?, Page?) -> Unit {
    override fun invoke(message: String?, page: Page?) {
        EventBus.getDefault().post(
            SendOrderYes(
                3
            )
        )
        startActivity("/app/main")

    }

}
