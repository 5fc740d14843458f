/*
 * Copies the "bean" extra from the launching intent into ApplyYesActivity.bean when ARouter
 * injects the activity. Because of the cast, an extra of another type throws, while a missing
 * extra leaves the field null.
 */
package com.zd.user.activity.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zd.user.bean.ShopApplyListBean

// ARouter finds this injector by its class name.
class `ApplyYesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ApplyYesActivity
        substitute.bean = substitute.getIntent().getSerializableExtra("bean") as ShopApplyListBean?
    }
}
