/*
 * Fills an ExpertCardDetailActivity's cardId field from the "cardId" string extra of the Intent
 * that launched it. inject casts its target to that activity, and it also fetches the
 * SerializationService through ARouter.
 */
package com.gallavio.td_expert.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExpertCardDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpertCardDetailActivity substitute = (ExpertCardDetailActivity)target;
    substitute.cardId = substitute.getIntent().getStringExtra("cardId");
  }
}
