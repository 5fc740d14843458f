package com.zd.order.fragment

import android.os.Message
import com.zd.base.http.bean.Page
import com.zd.order.R
import com.zd.order.bean.LigBean
import kotlin.jvm.functions.Function2

//点我达成功
internal class LigFragmentGetLigFreight8Success(val fragment: LigFragmentGetLigFreight8) :
    Function2<LigBean?, Page?, Unit> {
    /**
     * Successes fill ligDate from the front at freightNum, while failures fill it from the back.
     * Both meet without overlap only if each request reports exactly once.
     */
    override fun invoke(p1: LigBean?, p2: Page?) {
        p1?.let {
            // This throws if the response has no order_no. The fragment keeps the order number of
            // the latest successful quote.
            fragment.fragment.orderNo = it.order_no!!
            fragment.fragment.ligDate[fragment.freightNum.element].icon =R.mipmap.oval_dianwoda
            fragment.fragment.ligDate[fragment.freightNum.element].name ="点我达"
            fragment.fragment.ligDate[fragment.freightNum.element].ps_company_ids ="5"
            fragment.fragment.ligDate[fragment.freightNum.element].order_no = it.order_no
            fragment.fragment.ligDate[fragment.freightNum.element].freight = it.freight
            // freightYJ starts equal to the quoted freight.
            fragment.fragment.ligDate[fragment.freightNum.element].freightYJ = it.freight
            fragment.fragment.ligDate[fragment.freightNum.element].distance = it.distance
            fragment.fragment.ligDate[fragment.freightNum.element].select =true
            fragment.fragment.ligDate[fragment.freightNum.element].failed=null

            fragment.fragment.ligAdapter.notifyItemChanged(fragment.freightNum.element,fragment.fragment.ligDate[fragment.freightNum.element])
            // The row is selected before updateFreeze runs, so the freeze amount sees this
            // carrier.
            fragment.fragment.updateFreeze()
            // The index moves only after the row and adapter are updated, so the next success
            // takes the following slot.
            fragment.freightNum.element++
            fragment.fragment. dianWoDaFreight = true
            fragment.fragment.mHandlerFreight.sendMessage(Message())
        }

    }
}
