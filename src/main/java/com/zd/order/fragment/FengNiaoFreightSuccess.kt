package com.zd.order.fragment

import android.os.Message
import com.zd.base.http.bean.Page
import com.zd.order.R
import com.zd.order.bean.LigBean
import kotlin.jvm.functions.Function2

class FengNiaoFreightSuccess(private val observer: FengNiaoFreightObserver) : Function2<LigBean?, Page?, Unit> {
    override fun invoke(it: LigBean?, p: Page?) {
        it?.also {
            // A null order_no here throws, even though the row's own copy below tolerates null.
            observer.fragment.orderNo = it.order_no!!

            // freightNum is the next free row from the front; it is only advanced after the row is
            // written and notified.
            observer.fragment.ligDate[observer.freightNum.element].icon = R.mipmap.oval_fengniao

            observer.fragment.ligDate[observer.freightNum.element].name = "蜂鸟专送"

            observer.fragment.ligDate[observer.freightNum.element].ps_company_ids = "1"

            observer.fragment.ligDate[observer.freightNum.element].order_no = it.order_no

            observer.fragment.ligDate[observer.freightNum.element].freight = it.freight

            observer.fragment.ligDate[observer.freightNum.element].freightYJ = it.freight

            observer.fragment.ligDate[observer.freightNum.element].distance = it.distance

            // This carrier is left unselected, unlike the others that set select to true.
            observer.fragment.ligDate[observer.freightNum.element].select = false

            // Null clears any earlier failure mark on a reused row.
            observer.fragment.ligDate[observer.freightNum.element].failed = null

            observer.fragment.ligAdapter.notifyItemChanged(observer.freightNum.element, observer.fragment.ligDate[observer.freightNum.element])


            observer.fragment.updateFreeze()

            // Advance after notifying, so the notified index is the row just filled.
            observer.freightNum.element += 1

            observer.fragment.fengNiaoFreight = true

            // The handler is told once per answer; the flag above is set first so it can see this
            // carrier is done.
            observer.fragment.mHandlerFreight.sendMessage(Message())
        }
    }
}
