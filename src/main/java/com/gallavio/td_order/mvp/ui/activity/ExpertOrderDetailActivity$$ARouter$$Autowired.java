/*
 * Sets the activity's id field from the launching intent's "id" string extra whenever ARouter
 * injection runs on it.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExpertOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpertOrderDetailActivity substitute = (ExpertOrderDetailActivity)target;
    // The cast assumes the target is the detail activity; a missing extra leaves id null.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
