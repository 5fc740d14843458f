/*
 * Copies the "phone" and "isRegister" intent extras into a CodeActivity's fields, keeping each
 * field's current value when its extra is absent or the intent has no extras.
 */
package com.zd.user.activity.pwd

public class `CodeActivity$$ARouter$$Autowired` : com.alibaba.android.arouter.facade.template.ISyringe {
  private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
    // The cast throws if inject receives anything other than a CodeActivity.
    val substitute = target as com.zd.user.activity.pwd.CodeActivity
    //  Annotation unit: Lcom/zd/user/activity/pwd/CodeActivity;->phone:Ljava/lang/String;
    substitute.phone = substitute.intent.extras?.getString("phone") ?: substitute.phone
    //  Annotation unit: Lcom/zd/user/activity/pwd/CodeActivity;->isRegister:Z
    substitute.isRegister = substitute.intent.getBooleanExtra("isRegister", substitute.isRegister)
  }
}
