/*
 * Fills LoginActivity's phone field from the launch intent's "phone" extra when
 * ARouter.getInstance().inject is called on the activity; if the extra is absent, phone is left
 * null.
 */
package com.gallavio.td_login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LoginActivity substitute = (LoginActivity)target;
        substitute.phone = substitute.getIntent().getStringExtra("phone");
    }
}
