/*
 * inject casts the target to ApplyActivity and copies its intent's Serializable "bean" extra into
 * bean. A missing extra yields null, and a target of any other class throws ClassCastException.
 */
package com.zd.user.activity.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zd.user.bean.ShopApplyListBean

// ARouter finds this injector by its class name.
class `ApplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ApplyActivity
        substitute.bean = substitute.getIntent().getSerializableExtra("bean") as ShopApplyListBean?
    }
}
