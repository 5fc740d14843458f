/*
 * Copies the "type" string extra from the launching intent into SearchAddressActivity.type when
 * the router injects fields. It must run before the activity's init reads type.
 */
package com.zd.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: SearchAddressActivity = `object` as SearchAddressActivity
        // A missing extra gives null, which replaces the default empty string and matches neither
        // "1" nor "2".
        target.type = target.intent.getStringExtra("type")
    }
}
