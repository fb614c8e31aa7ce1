/*
 * Fills LoginPrelusionActivity's type field from the launching Intent's "type" string extra when
 * ARouter injects the activity, after fetching ARouter's SerializationService.
 */
package com.gallavio.td_login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginPrelusionActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LoginPrelusionActivity substitute = (LoginPrelusionActivity)target;
        // A missing extra leaves type null.
        substitute.type = substitute.getIntent().getStringExtra("type");
    }
}
