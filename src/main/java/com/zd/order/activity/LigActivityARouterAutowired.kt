/*
 * Fills a LigActivity's public fields from its launch intent when ARouter injects it. Serializable
 * extras are cast to their bean types, and string extras are copied straight across.
 */
package com.zd.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zd.order.bean.OrderBean
import com.zd.order.bean.OrderInfoBean

class `LigActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LigActivity
        // The field is assigned only when the extra is present, so a missing key keeps the current
        // value. An extra of another type makes the cast throw ClassCastException.
        val substitute = target.intent.getSerializableExtra("order")
        if (substitute != null) {
            target.order = substitute as OrderBean
        }
        val substitute2 = target.intent.getSerializableExtra("orderInfo")
        if (substitute2 != null) {
            target.orderInfo = substitute2 as OrderInfoBean
        }
        // String extras are assigned even when missing, so an absent key replaces the empty-string
        // default with null.
        target.type = target.intent.getStringExtra("type")
        target.goodsType = target.intent.getStringExtra("goodsType")
        target.weight = target.intent.getStringExtra("weight")
    }
}
