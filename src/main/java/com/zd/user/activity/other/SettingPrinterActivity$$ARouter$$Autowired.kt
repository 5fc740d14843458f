/*
 * Fills SettingPrinterActivity.printerBean from the launching intent's serializable "printerBean"
 * extra when inject is called with that activity.
 */
package com.zd.user.activity.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zd.user.bean.PrinterBean

// ARouter looks this class up by name to inject the activity's extras
class `SettingPrinterActivity$$ARouter$$Autowired` : ISyringe {
    private  var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SettingPrinterActivity
        // The nullable cast leaves printerBean null when the extra is absent, and init needs it
        // set before it reads printer_id.
        substitute.printerBean = substitute.intent.getSerializableExtra("printerBean") as PrinterBean?
    }
}
