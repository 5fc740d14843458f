package com.zd.order.fragment

import com.zd.base.http.bean.Page
import com.zd.common.widget.ToastUtils
import com.zd.order.bean.EventLigFinish
import com.zd.order.bean.StatusBean
import org.greenrobot.eventbus.EventBus

class StatusSuccessHandler(val observer: StatusObserver) : (StatusBean?, Page?) -> Unit {

    /**
     * Runs only once a status reply arrives, so createOrderBeanOrderId must already be set or the
     * !! throws.
     */
    override fun invoke(p1: StatusBean?, p2: Page?) {
        p1?.let {
            // Status "1" confirms the whole order with the selected ids; any other status sends
            // each selected row separately.
            if (p1.api_status == "1") {
                // A fresh map replaces the old params, so keys from earlier requests never leak
                // into orderEnsure.
                observer.fragment.params = hashMapOf<String, String>().apply { clear() }
                observer.fragment.params.put("order_no", observer.fragment.createOrderBeanOrderId!!)
                observer.fragment.params.put("ps_company_ids", observer.fragment.ligIds)
                observer.fragment.mModel?.orderEnsure(observer.fragment.params)
            } else {
                observer.fragment.orderLig.forEach { bean ->
                    if (bean.isSelect) {
                        observer.fragment.sendOrder(bean, observer.fragment.createOrderBeanOrderId!!, observer.fragment.ligIds)
                    }
                }
            }
        }
        // A null status counts as a failed creation: toast, then post the finish event.
        p1 ?: ToastUtils().show(observer.fragment.context!!, "创建订单失败!!")
        p1 ?: EventBus.getDefault().post(EventLigFinish(0))
    }
}
