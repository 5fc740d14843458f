package com.zd.order.fragment

import android.view.View
import com.zd.order.bean.EventLigFinish
import org.greenrobot.eventbus.EventBus

/**
 * Stateless, so one shared instance serves every view; it only posts EventLigFinish(0).
 */
object FinishClickListener : View.OnClickListener {

    override fun onClick(p0: View?) {
        EventBus.getDefault().post(EventLigFinish(0))
    }
}
