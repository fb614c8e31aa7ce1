/*
 * Fills MerchantOrderGroupDetailActivity's id from the intent extra "id" when ARouter injects into
 * it; a missing extra leaves id null.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantOrderGroupDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives any other object.
    MerchantOrderGroupDetailActivity substitute = (MerchantOrderGroupDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
