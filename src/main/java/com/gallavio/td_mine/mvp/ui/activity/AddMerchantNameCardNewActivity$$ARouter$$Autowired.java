/*
 * Copies routing extras from the target activity's launch Intent into its fields when ARouter
 * injects it: the integer extra "identityType", which falls back to the field's current value when
 * absent, and the string extra "id" into basicId.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddMerchantNameCardNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddMerchantNameCardNewActivity substitute = (AddMerchantNameCardNewActivity)target;
    substitute.identityType = substitute.getIntent().getIntExtra("identityType", substitute.identityType);
    substitute.basicId = substitute.getIntent().getStringExtra("id");
  }
}
