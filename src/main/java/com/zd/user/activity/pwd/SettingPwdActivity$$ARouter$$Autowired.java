/*
 * Fills a SettingPwdActivity's phone, code and type fields from the same-named string extras of
 * its launching intent, through ARouter's ISyringe injection hook.
 */
package com.zd.user.activity.pwd;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingPwdActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a SettingPwdActivity; any other object fails this cast.
        SettingPwdActivity substitute = (SettingPwdActivity) target;
        substitute.phone = substitute.getIntent().getStringExtra("phone");
        substitute.code = substitute.getIntent().getStringExtra("code");
        substitute.type = substitute.getIntent().getStringExtra("type");
    }
}
