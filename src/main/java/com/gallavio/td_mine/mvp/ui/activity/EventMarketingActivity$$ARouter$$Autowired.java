/*
 * Copies the "tanDianTuiId" string extra of the Intent that started the activity into its
 * tanDianTuiId field when ARouter injection runs on it. A serialization service is looked up first
 * and kept in a field.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EventMarketingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EventMarketingActivity substitute = (EventMarketingActivity)target;
    substitute.tanDianTuiId = substitute.getIntent().getStringExtra("tanDianTuiId");
  }
}
