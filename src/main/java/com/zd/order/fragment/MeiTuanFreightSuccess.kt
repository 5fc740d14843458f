package com.zd.order.fragment

import android.os.Message
import com.zd.base.http.bean.Page
import com.zd.order.R
import com.zd.order.bean.LigBean
import kotlin.jvm.functions.Function2

class MeiTuanFreightSuccess(private val observer: MeiTuanFreightObserver) : Function2<LigBean?, Page?, Unit> {
    override fun invoke(it: LigBean?, p: Page?) {
        it?.also {
            // A null order_no here throws, even though the row's own copy below tolerates null.
            observer.fragment.orderNo = it.order_no!!

            observer.fragment.ligDate[observer.freightNum.element].icon = R.mipmap.oval_meituan

            observer.fragment.ligDate[observer.freightNum.element].name = "美团外卖"

            observer.fragment.ligDate[observer.freightNum.element].ps_company_ids = "3"

            observer.fragment.ligDate[observer.freightNum.element].order_no = it.order_no

            observer.fragment.ligDate[observer.freightNum.element].freight = it.freight

            // freightYJ starts equal to freight, holding the quoted price before any later change.
            observer.fragment.ligDate[observer.freightNum.element].freightYJ = it.freight

            observer.fragment.ligDate[observer.freightNum.element].distance = it.distance

            // This carrier starts selected, unlike the 蜂鸟 row.
            observer.fragment.ligDate[observer.freightNum.element].select = true

            observer.fragment.ligDate[observer.freightNum.element].failed = null

            observer.fragment.ligAdapter.notifyItemChanged(observer.freightNum.element, observer.fragment.ligDate[observer.freightNum.element])


            observer.fragment.updateFreeze()

            // The next successful carrier takes the following row.
            observer.freightNum.element += 1

            observer.fragment.meiTuanFreight = true

            observer.fragment.mHandlerFreight.sendMessage(Message())
        }
    }
}
