/*
 * Copies the launch intent's "pos" int extra into SearchOrderActivity.pos, keeping the current
 * value when absent, after fetching ARouter's serialization service.
 */
package com.zd.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

//生成的类
class `SearchOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target.
        val substitute = target as SearchOrderActivity
        substitute.pos = substitute.intent.getIntExtra("pos", substitute.pos)
    }
}
