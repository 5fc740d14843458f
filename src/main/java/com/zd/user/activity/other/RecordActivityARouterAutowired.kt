/*
 * Copies the int extra named type from the launching intent into RecordActivity.type, and keeps
 * the field's current value when the intent has no such extra.
 */
package com.zd.user.activity.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecordActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	
	override fun inject(target: Any?) {
		serializationService =
			ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as RecordActivity
		substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
	}
}
