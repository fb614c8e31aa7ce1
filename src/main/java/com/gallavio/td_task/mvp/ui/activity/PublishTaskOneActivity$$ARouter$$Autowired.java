/*
 * Copies the "id", "type" and "taskType" intent extras into PublishTaskOneActivity's fields when
 * ARouter injects it; a missing int extra keeps the field's current value, while a missing "id"
 * leaves taskId null.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishTaskOneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishTaskOneActivity substitute = (PublishTaskOneActivity)target;
    substitute.taskId = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.taskType = substitute.getIntent().getIntExtra("taskType", substitute.taskType);
  }
}
