/*
 * Copies launch parameters from UpContentActivity's intent into its fields. The two ints fall back
 * to the field's current value when the extra is absent, while the three strings become null if
 * missing. Call it before these fields are read.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpContentActivity substitute = (UpContentActivity)target;
    substitute.inlet = substitute.getIntent().getIntExtra("inlet", substitute.inlet);
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    substitute.applyId = substitute.getIntent().getStringExtra("applyId");
    substitute.taskType = substitute.getIntent().getIntExtra("taskType", substitute.taskType);
    substitute.mBusinessCardDetailId = substitute.getIntent().getStringExtra("mBusinessCardDetailId");
  }
}
