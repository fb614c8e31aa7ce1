/*
 * Copies the "type" int extra and the "taskId" string extra from the launching Intent into
 * IdcNameCardActivity. This runs when that activity calls ARouter.getInstance().inject(this).
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IdcNameCardActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    public IdcNameCardActivity$$ARouter$$Autowired() {
    }

    public void inject(Object target) {
        this.serializationService = (SerializationService)ARouter.getInstance().navigation(SerializationService.class);
        IdcNameCardActivity substitute = (IdcNameCardActivity)target;
        // The field's current value is used as the default, so a missing "type" extra leaves type
        // unchanged (0 for a fresh int field). A missing "taskId" gives null.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
        substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    }
}
