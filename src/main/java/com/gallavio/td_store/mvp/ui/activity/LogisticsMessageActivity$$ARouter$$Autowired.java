/*
 * Copies the launching intent's "id" string extra into LogisticsMessageActivity.id. inject casts
 * its target, so passing any other object type throws ClassCastException.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogisticsMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogisticsMessageActivity substitute = (LogisticsMessageActivity)target;
    // getStringExtra returns null when the intent has no "id" extra, so id can be null here.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
