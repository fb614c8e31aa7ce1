/*
 * Fills ExchangeActivity's routed fields from the intent that launched it. Only key and title are
 * set; serializationService is looked up on each call but not used here.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeActivity substitute = (ExchangeActivity)target;
    // The current field value is the default, so a missing "key" extra leaves key unchanged (0
    // unless set earlier), while a missing "title" extra makes title null.
    substitute.key = substitute.getIntent().getIntExtra("key", substitute.key);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
