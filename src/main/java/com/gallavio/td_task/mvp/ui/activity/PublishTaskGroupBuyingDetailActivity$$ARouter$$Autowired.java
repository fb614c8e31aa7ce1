/*
 * Copies route extras into a PublishTaskGroupBuyingDetailActivity: the "id" string becomes taskId
 * and the "taskStatus" int becomes taskStatus.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishTaskGroupBuyingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishTaskGroupBuyingDetailActivity substitute = (PublishTaskGroupBuyingDetailActivity)target;
    substitute.taskId = substitute.getIntent().getStringExtra("id");
    // The field's current value is the fallback, so a missing extra leaves taskStatus at its Java
    // default of 0.
    substitute.taskStatus = substitute.getIntent().getIntExtra("taskStatus", substitute.taskStatus);
  }
}
