/*
 * When ARouter injects UserLigApplyActivity, this sets its ligIds from the launching intent's
 * "ligIds" string extra. The cast throws ClassCastException for any other object.
 */
package com.zd.user.activity.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserLigApplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as UserLigApplyActivity
        substitute.ligIds = substitute.intent.getStringExtra("ligIds")
    }
}
