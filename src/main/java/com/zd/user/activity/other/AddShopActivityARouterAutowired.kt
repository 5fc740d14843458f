/*
 * Copies launch-intent extras into an AddShopActivity: "shopBean" is read as a Serializable
 * ShopListBean and "type" as a string. A missing extra leaves the field null.
 */
package com.zd.user.activity.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zd.user.bean.ShopListBean

class `AddShopActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not an AddShopActivity.
        val substitute = target as AddShopActivity
        substitute.shopBean = substitute.intent.getSerializableExtra("shopBean") as ShopListBean?
        substitute.type = substitute.intent.getStringExtra("type")
    }
}
