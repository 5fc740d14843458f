package com.zd.order.fragment

import android.os.Message
import com.zd.base.http.bean.Page
import com.zd.order.R
import com.zd.order.bean.LigBean
import kotlin.jvm.functions.Function2

class ShanSongFreightSuccess(private val observer: ShanSongFreightObserver) :
    Function2<LigBean?, Page?, Unit> {
    override fun invoke(it: LigBean?, p: Page?) {
        it?.also {
            // A null order_no here throws, even though the row's own copy below tolerates null.
            observer.fragment.orderNo = it.order_no!!

            // freightNum rows are shared with other carriers, so the row depends on the order
            // answers arrive.
            observer.fragment.ligDate[observer.freightNum.element].icon = R.mipmap.oval_shansong

            observer.fragment.ligDate[observer.freightNum.element].name = "闪送"

            observer.fragment.ligDate[observer.freightNum.element].ps_company_ids = "6"

            observer.fragment.ligDate[observer.freightNum.element].order_no = it.order_no

            observer.fragment.ligDate[observer.freightNum.element].freight = it.freight

            // freightYJ is seeded with the same quoted freight.
            observer.fragment.ligDate[observer.freightNum.element].freightYJ = it.freight

            observer.fragment.ligDate[observer.freightNum.element].distance = it.distance

            observer.fragment.ligDate[observer.freightNum.element].select = true

            observer.fragment.ligDate[observer.freightNum.element].failed = null

            observer.fragment.ligAdapter.notifyItemChanged(
                observer.freightNum.element,
                observer.fragment.ligDate[observer.freightNum.element]
            )


            observer.fragment.updateFreeze()

            // Advance only after the row is written, so the next success uses the following index.
            observer.freightNum.element += 1

            observer.fragment.shanSongFreight = true

            // The message is sent once per answer, after the flag is set.
            observer.fragment.mHandlerFreight.sendMessage(Message())
        }
    }
}
