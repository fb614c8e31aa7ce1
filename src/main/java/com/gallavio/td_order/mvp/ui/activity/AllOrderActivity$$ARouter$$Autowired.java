/*
 * Looks up ARouter's SerializationService, then copies the "key" int extra of the
 * AllOrderActivity's launching Intent into its key field. The field keeps its current value when
 * the extra is absent.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllOrderActivity substitute = (AllOrderActivity)target;
    substitute.key = substitute.getIntent().getIntExtra("key", substitute.key);
  }
}
