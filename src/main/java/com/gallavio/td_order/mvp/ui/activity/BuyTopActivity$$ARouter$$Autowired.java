/*
 * Fills BuyTopActivity's taskId from the launching Intent's "taskId" string extra, so inject must
 * run after the activity has its Intent, as initData does through ARouter.inject.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BuyTopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyTopActivity substitute = (BuyTopActivity)target;
    // getStringExtra returns null when the extra is absent, which leaves taskId null.
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
  }
}
