/*
 * Fills MerchantApplyResultActivity.type from the "type" intent extra when ARouter injects the
 * activity; with no such extra the field keeps its current value, 0 for a new activity.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantApplyResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantApplyResultActivity substitute = (MerchantApplyResultActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
