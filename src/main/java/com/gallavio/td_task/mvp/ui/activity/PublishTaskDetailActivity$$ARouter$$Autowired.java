/*
 * Copies the "id" string extra from the launching intent into the activity's id field when ARouter
 * injects the activity.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishTaskDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishTaskDetailActivity substitute = (PublishTaskDetailActivity)target;
    // A missing extra leaves id null, so the activity later skips requesting the task detail.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
