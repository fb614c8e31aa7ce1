/*
 * Copies the launching Intent's "id" string extra into MerchantOrderDetailActivity.orderId
 * whenever ARouter injects that activity, after first looking up ARouter's SerializationService.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantOrderDetailActivity substitute = (MerchantOrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("id");
  }
}
