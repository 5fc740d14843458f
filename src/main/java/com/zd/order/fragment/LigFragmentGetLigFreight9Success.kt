package com.zd.order.fragment

import android.os.Message
import com.zd.base.http.bean.Page
import com.zd.order.R
import com.zd.order.bean.LigBean
import kotlin.jvm.functions.Function2

//爱跑腿成功
internal class LigFragmentGetLigFreight9Success(val fragment: LigFragmentGetLigFreight9) :
    Function2<LigBean?, Page?, Unit> {
    /**
     * This mirrors the other carriers' success path and writes at freightNum from the front of the
     * list.
     */
    override fun invoke(p1: LigBean?, p2: Page?) {
        p1?.let {
            // This throws if order_no is null, and it overwrites the order number set by any
            // earlier carrier.
            fragment.fragment.orderNo = it.order_no!!
            fragment.fragment.ligDate[fragment.freightNum.element].icon = R.mipmap.oval_aipaotui
            fragment.fragment.ligDate[fragment.freightNum.element].name = "爱跑腿"
            fragment.fragment.ligDate[fragment.freightNum.element].ps_company_ids = "8"
            fragment.fragment.ligDate[fragment.freightNum.element].order_no = it.order_no
            fragment.fragment.ligDate[fragment.freightNum.element].freight = it.freight
            fragment.fragment.ligDate[fragment.freightNum.element].freightYJ = it.freight
            fragment.fragment.ligDate[fragment.freightNum.element].distance = it.distance
            fragment.fragment.ligDate[fragment.freightNum.element].select =true
            fragment.fragment.ligDate[fragment.freightNum.element].failed=null
            // Notify before updateFreeze and before the increment, so the index still points to
            // this row.
            fragment.fragment.ligAdapter.notifyItemChanged(fragment.freightNum.element,fragment.fragment.ligDate[fragment.freightNum.element])
            fragment.fragment.updateFreeze()
            // Advancing here reserves the next front slot for the next successful carrier.
            fragment.freightNum.element++
            fragment.fragment. aiPaoTuiFreight = true
            fragment.fragment.mHandlerFreight.sendMessage(Message())
        }
    }
}
