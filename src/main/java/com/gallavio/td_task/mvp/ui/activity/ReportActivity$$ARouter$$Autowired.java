/*
 * Fills a ReportActivity's routed fields from its launching Intent when inject runs: type is read
 * as an int that keeps the field's current value when the extra is absent, while userId and taskId
 * are read as strings and are null when missing.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportActivity substitute = (ReportActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
  }
}
