/*
 * Copies the "taskId" string extra from the target activity's launching Intent into its taskId
 * field. ApplyListActivity triggers this through ARouter's inject call before it loads any data.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyListActivity substitute = (ApplyListActivity)target;
    // A missing extra leaves taskId null.
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
  }
}
