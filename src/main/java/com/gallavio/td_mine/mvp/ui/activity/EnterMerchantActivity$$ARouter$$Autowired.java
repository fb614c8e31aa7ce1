/*
 * Copies the "type" and "in" integer extras from the launching intent into the matching fields of
 * an EnterMerchantActivity when ARouter injection runs.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnterMerchantActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnterMerchantActivity substitute = (EnterMerchantActivity)target;
    // Each extra falls back to the field's current value, so an intent without the extra leaves
    // the field unchanged, which is 0 before anything assigns it.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.in = substitute.getIntent().getIntExtra("in", substitute.in);
  }
}
