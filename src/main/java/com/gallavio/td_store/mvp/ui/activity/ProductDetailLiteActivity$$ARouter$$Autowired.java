/*
 * Fills the route-injected fields of a ProductDetailLiteActivity from its launching Intent: inject
 * casts the target, reads extra "id" into productId and extra "type" into inType, and keeps
 * inType's current value when that extra is absent.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailLiteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductDetailLiteActivity substitute = (ProductDetailLiteActivity)target;
    substitute.productId = substitute.getIntent().getStringExtra("id");
    substitute.inType = substitute.getIntent().getIntExtra("type", substitute.inType);
  }
}
