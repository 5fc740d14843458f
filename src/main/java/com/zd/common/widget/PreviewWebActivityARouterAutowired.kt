/*
 * Copies three intent extras into the title, subTitle and webUrl fields of PreviewWebActivity,
 * using the same keys that startPreviewWebActivity writes.
 */
package com.zd.common.widget

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PreviewWebActivity$$ARouter$$Autowired`:ISyringe{
    private var serializationService:SerializationService?=null
    @Override
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw.
        var substitute:PreviewWebActivity = target as PreviewWebActivity
        // A missing extra yields null, so the field keeps its current value, an empty string by
        // default.
        substitute.title = substitute.intent.getStringExtra("Key_ActivityTitle") ?: substitute.title
        substitute.subTitle = substitute.intent.getStringExtra("Key_ActivitySubTitle") ?: substitute.subTitle
        substitute.webUrl = substitute.intent.getStringExtra("Key_PreviewWebUrl") ?: substitute.webUrl
    }
}
