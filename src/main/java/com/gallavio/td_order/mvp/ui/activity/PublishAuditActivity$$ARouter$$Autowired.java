/*
 * Copies navigation extras from the launching intent into the publish audit activity's fields when
 * inject is called, which the activity does first thing in initData. A missing string extra leaves
 * its field null. The integer type extra falls back to the field's current value, which is zero
 * unless set earlier, and the activity then takes the editable path instead of view-only mode.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishAuditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishAuditActivity substitute = (PublishAuditActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
    substitute.publishLink = substitute.getIntent().getStringExtra("publishLink");
    substitute.publishTime = substitute.getIntent().getStringExtra("publishTime");
    substitute.publishAuditStatus = substitute.getIntent().getStringExtra("publishAuditStatus");
    substitute.publishAuditFailReason = substitute.getIntent().getStringExtra("publishAuditFailReason");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
