/*
 * Looks up ARouter's SerializationService, then copies the "mallOrderId" string extra of the
 * target's launching Intent into its mallOrderId field. The target must be an AddApplyActivity, or
 * the cast throws.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddApplyActivity substitute = (AddApplyActivity)target;
    substitute.mallOrderId = substitute.getIntent().getStringExtra("mallOrderId");
  }
}
