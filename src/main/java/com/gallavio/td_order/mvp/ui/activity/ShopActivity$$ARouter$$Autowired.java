/*
 * Copies the "selectTab" intent extra into ShopActivity.selectTab when ARouter injects that
 * activity.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopActivity substitute = (ShopActivity)target;
    // Passing the field itself as the default keeps its current value when the intent carries no
    // such extra.
    substitute.selectTab = substitute.getIntent().getIntExtra("selectTab", substitute.selectTab);
  }
}
