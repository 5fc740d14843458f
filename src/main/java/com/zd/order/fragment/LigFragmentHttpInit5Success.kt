package com.zd.order.fragment

import com.zd.base.http.bean.Page
import com.zd.common.widget.ToastUtils
import com.zd.order.bean.CreateOrderBean
import com.zd.order.bean.EventLigFinish
import kotlin.jvm.functions.Function2
import org.greenrobot.eventbus.EventBus

//创建订单成功
internal class LigFragmentHttpInit5Success(val fragment: LigFragmentHttpInit5) :
    Function2<CreateOrderBean?, Page?, Unit> {
    /**
     * A non-null response stores the order number and requests the ensure step. A null response is
     * treated as a failure.
     */
    override fun invoke(p1: CreateOrderBean?, p2: Page?) {
        p1?.let {
            fragment.fragment.createOrderBeanOrderId = p1.order_no
            // orderInfo's shop_id is used first, and order's shop_id only when orderInfo is null.
            // Either missing value throws.
            fragment.fragment.mModel?.orderGetEnsure( if (fragment.fragment.orderInfo==null) fragment.fragment.order!!.shop_id!! else fragment.fragment.orderInfo!!.shop_id!!)
        }

        if (p1==null)
        {
            // This throws if the fragment is no longer attached, because context is then null.
            ToastUtils().show(fragment.fragment.context!!,"创建订单失败!!")
            EventBus.getDefault().post(EventLigFinish(0))
        }
    }
}
