package com.zd.order.fragment

import android.os.Message
import com.zd.base.http.bean.Page
import com.zd.order.R
import com.zd.order.bean.LigBean
import kotlin.jvm.functions.Function2

class ShunFengFreightSuccess(private val observer: ShunFengFreightObserver) :
    Function2<LigBean?, Page?, Unit> {
    override fun invoke(it: LigBean?, p: Page?) {
        it?.also {
            // A null order_no here throws, even though the row's own copy below tolerates null.
            observer.fragment.orderNo = it.order_no!!

            observer.fragment.ligDate[observer.freightNum.element].icon = R.mipmap.oval_shunfeng

            observer.fragment.ligDate[observer.freightNum.element].name = "顺丰同城"

            observer.fragment.ligDate[observer.freightNum.element].ps_company_ids = "4"

            observer.fragment.ligDate[observer.freightNum.element].order_no = it.order_no

            observer.fragment.ligDate[observer.freightNum.element].freight = it.freight

            observer.fragment.ligDate[observer.freightNum.element].freightYJ = it.freight

            observer.fragment.ligDate[observer.freightNum.element].distance = it.distance

            observer.fragment.ligDate[observer.freightNum.element].select = true

            // Null means no failure; failure handlers set "1".
            observer.fragment.ligDate[observer.freightNum.element].failed = null

            observer.fragment.ligAdapter.notifyItemChanged(
                observer.freightNum.element,
                observer.fragment.ligDate[observer.freightNum.element]
            )

            // Called after each filled row so the frozen state matches the prices shown so far.
            observer.fragment.updateFreeze()

            // Advance after notifying so the notified index is the row just filled.
            observer.freightNum.element += 1

            observer.fragment.shunFengFreight = true

            // Sent after the flag so the handler sees this carrier as answered.
            observer.fragment.mHandlerFreight.sendMessage(Message())
        }
    }
}
