/*
 * Reads the int extra "type" from the launching intent into an InterlockHeadquartersActivity's
 * type field, keeping the field's current value when the extra is absent.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The target passed to inject must be an InterlockHeadquartersActivity, or the cast throws.
 */
public class InterlockHeadquartersActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        InterlockHeadquartersActivity substitute = (InterlockHeadquartersActivity)target;
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
