package com.zd.order.fragment

import android.os.Message
import com.zd.base.http.bean.Page
import com.zd.order.R
import com.zd.order.bean.LigBean
import kotlin.jvm.internal.Ref.IntRef

class LigFragmentGetLigFreight3Success(val fragment: LigFragment, val freightNum: IntRef): (LigBean?, Page?) -> Unit{
    override fun invoke(p1: LigBean?, p2: com.zd.base.http.bean.Page?) {
        // A null body is ignored, so neither the row update nor the handler message happens.
        p1?.let {
            fragment.apply {
                // Throws if the response has no order_no.
                orderNo = it.order_no!!
                (ligDate[freightNum.element] as LigBean).apply {
                    icon = R.mipmap.oval_uu
                    name = "uu跑腿"
                    ps_company_ids = "7"
                    order_no = it.order_no
                    freight = it.freight
                    freightYJ = it.freight
                    distance = it.distance
                    select = true
                    failed = null
                }
                ligAdapter.notifyItemChanged(freightNum.element,ligDate[freightNum.element])
                updateFreeze()
                // Advanced after the notify, so the row refreshed is the one just filled and the
                // next success takes the following slot.
                freightNum.element++
                uUFreight = true
                // Sent on both success and failure, so mHandlerFreight hears once per carrier
                // reply.
                mHandlerFreight.sendMessage(Message())
            }
        }
    }
}
