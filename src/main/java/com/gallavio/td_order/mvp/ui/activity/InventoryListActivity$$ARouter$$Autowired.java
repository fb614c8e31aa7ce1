/*
 * Fills the target InventoryListActivity's mallOrderId from the launching intent's "mallOrderId"
 * string extra when ARouter injection runs on it.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InventoryListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InventoryListActivity substitute = (InventoryListActivity)target;
    // The field stays null when the intent carries no such extra.
    substitute.mallOrderId = substitute.getIntent().getStringExtra("mallOrderId");
  }
}
