/*
 * Copies the "type" and "taskId" Intent extras into the matching fields of an
 * ExpertNameCardActivity, which that activity triggers through ARouter's inject call.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExpertNameCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpertNameCardActivity substitute = (ExpertNameCardActivity)target;
    // A missing "type" extra keeps the field's current value, 0 for a fresh instance; a missing
    // "taskId" leaves null.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
  }
}
