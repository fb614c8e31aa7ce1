/*
 * Fills InvoiceDetailActivity's ordersId from the launching intent's "id" string extra when
 * ARouter injects the activity.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceDetailActivity substitute = (InvoiceDetailActivity)target;
    // ordersId stays null when the intent has no "id" extra, because getStringExtra returns null
    // for a missing key.
    substitute.ordersId = substitute.getIntent().getStringExtra("id");
  }
}
