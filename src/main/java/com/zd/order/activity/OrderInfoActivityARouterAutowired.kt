/*
 * Fills an OrderInfoActivity's orderBean from the intent: inject casts the given object to that
 * activity and reads the "orderBean" serializable extra, which gives null when absent.
 */
package com.zd.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zd.order.bean.OrderBean

class `OrderInfoActivity$$ARouter$$Autowired`:ISyringe{
    private var serializationService: SerializationService? = null
    public override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var target = `object`as OrderInfoActivity
        target.orderBean = target.intent.getSerializableExtra("orderBean") as OrderBean?
    }
}
