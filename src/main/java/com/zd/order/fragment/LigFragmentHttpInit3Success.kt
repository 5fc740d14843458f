package com.zd.order.fragment

import com.zd.base.http.bean.Page
import kotlin.jvm.functions.Function2

//成功后请求运费
internal class LigFragmentHttpInit3Success(val fragment: LigFragmentHttpInit3) :
    Function2<String?, Page?, Unit> {
    /**
     * This throws if orderInfo is still null when the call succeeds. The uuid is passed on from
     * this request.
     */
    override fun invoke(p1: String?, p2: Page?) {
        fragment.fragment.getLigFreight(fragment.fragment.orderInfo!!,fragment.uuid)
    }
}
