/*
 * Copies the boolean extra "userLigVis" from a SettingActivity's launch intent into its userLigVis
 * field, and keeps the field's current value when the extra is missing.
 */
package com.zd.user.activity.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException unless the injected object is a SettingActivity.
        val substitute = `object` as SettingActivity
        substitute.userLigVis =
            substitute.intent.getBooleanExtra("userLigVis", substitute.userLigVis)
    }
}
