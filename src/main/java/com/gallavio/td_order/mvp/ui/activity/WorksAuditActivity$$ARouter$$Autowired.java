/*
 * Copies the "orderId" and "type" intent extras into a WorksAuditActivity when ARouter injection
 * runs on it. The activity triggers this through ARouter.getInstance().inject(this) at the start
 * of initData.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorksAuditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorksAuditActivity substitute = (WorksAuditActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    // A missing "type" extra keeps the field's current value, 0 on a fresh activity, so the screen
    // opens in audit mode rather than record mode.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
