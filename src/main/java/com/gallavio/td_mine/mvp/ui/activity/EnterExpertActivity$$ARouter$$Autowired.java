/*
 * Fills EnterExpertActivity's in field from the launching intent's int extra named "in", keeping
 * the field's current value when the extra is absent; ARouter.getInstance().inject(this) in the
 * activity triggers it.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnterExpertActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnterExpertActivity substitute = (EnterExpertActivity)target;
    substitute.in = substitute.getIntent().getIntExtra("in", substitute.in);
  }
}
