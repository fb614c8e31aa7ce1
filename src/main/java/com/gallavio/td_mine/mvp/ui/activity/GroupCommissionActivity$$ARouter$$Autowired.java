/*
 * Copies the "userId" string extra from the launching Intent into GroupCommissionActivity.userId.
 * ARouter runs this when the activity calls ARouter.getInstance().inject(this) in initData.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupCommissionActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    public GroupCommissionActivity$$ARouter$$Autowired() {
    }

    public void inject(Object target) {
        this.serializationService = (SerializationService)ARouter.getInstance().navigation(SerializationService.class);
        GroupCommissionActivity substitute = (GroupCommissionActivity)target;
        // getStringExtra returns null when the extra is missing, so userId is then null and is
        // passed as null to the presenter on every load.
        substitute.userId = substitute.getIntent().getStringExtra("userId");
    }
}
