package com.zd.order.fragment

import com.zd.common.widget.ToastUtils
import com.zd.order.bean.EventLigFinish
import kotlin.jvm.functions.Function2
import org.greenrobot.eventbus.EventBus

//创建订单失败
internal class LigFragmentHttpInit5Failed(val fragment: LigFragmentHttpInit5) :
    Function2<String?, Int?, Unit> {
    override fun invoke(p1: String?, p2: Int?) {
        // Appending an empty string turns a null message into the text "null" instead of crashing.
        ToastUtils().show(fragment.fragment.context!!,p1+"")
        EventBus.getDefault().post(EventLigFinish(0))
    }
}
