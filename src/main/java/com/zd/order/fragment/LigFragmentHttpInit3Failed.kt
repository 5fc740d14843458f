package com.zd.order.fragment

import com.zd.order.bean.EventLigFinish
import kotlin.jvm.functions.Function2
import org.greenrobot.eventbus.EventBus

//失败时发送结束事件
internal object  LigFragmentHttpInit3Failed : Function2<String?,Int?,Unit>{
    /**
     * Any failure ends the flow by posting EventLigFinish(0).
     */
    override fun invoke(p1: String?, p2: Int?) {
        EventBus.getDefault().post(EventLigFinish(0))
    }
}
