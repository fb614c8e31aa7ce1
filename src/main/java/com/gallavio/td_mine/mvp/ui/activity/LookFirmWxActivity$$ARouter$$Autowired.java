/*
 * Copies the "type" and "basicId" intent extras into a LookFirmWxActivity when ARouter injects it;
 * without a "type" extra the field keeps its current value, and without a "basicId" extra that
 * field becomes null.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LookFirmWxActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LookFirmWxActivity substitute = (LookFirmWxActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.basicId = substitute.getIntent().getStringExtra("basicId");
  }
}
