/*
 * Generated ARouter injector for TaskDetailActivity: inject() looks up the SerializationService
 * and copies the "id" string extra from the activity's launching Intent into its package-visible
 * id field.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskDetailActivity substitute = (TaskDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
