/*
 * ARouter injector for PhoneActivity: inject casts the target to PhoneActivity and copies the
 * launching intent's "type" string extra into its type field, which init later reads.
 */
package com.zd.user.activity.pwd

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PhoneActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PhoneActivity
    substitute.type = substitute.intent.getStringExtra("type")
  }
}
