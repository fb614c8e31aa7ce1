/*
 * Fills the activity's taskId field from the launching intent's "id" string extra when ARouter
 * injects it. The serialization service is fetched on every inject, but this String field does not
 * use it.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishTaskGroupBuyingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishTaskGroupBuyingActivity substitute = (PublishTaskGroupBuyingActivity)target;
    substitute.taskId = substitute.getIntent().getStringExtra("id");
  }
}
