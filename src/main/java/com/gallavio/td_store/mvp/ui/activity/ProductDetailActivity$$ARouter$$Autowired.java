/*
 * Copies the router extras "id", "type", "cardId" and "cardName" out of the target activity's
 * launch intent into its matching fields, once per call to inject. The activity calls it at the
 * start of initData.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ProductDetailActivity, or the cast throws.
    ProductDetailActivity substitute = (ProductDetailActivity)target;
    substitute.productId = substitute.getIntent().getStringExtra("id");
    // The field is passed as the default, so a missing extra keeps its current value, which is 0
    // unless it was set earlier.
    substitute.inType = substitute.getIntent().getIntExtra("type", substitute.inType);
    substitute.cardId = substitute.getIntent().getStringExtra("cardId");
    substitute.cardName = substitute.getIntent().getStringExtra("cardName");
  }
}
