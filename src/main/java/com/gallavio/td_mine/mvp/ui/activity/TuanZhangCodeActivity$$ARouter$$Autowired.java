/*
 * Copies the launching intent's "basicId" string extra into TuanZhangCodeActivity.basicId when
 * ARouter injects that activity; if the extra was not passed, the field is null.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TuanZhangCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TuanZhangCodeActivity substitute = (TuanZhangCodeActivity)target;
    substitute.basicId = substitute.getIntent().getStringExtra("basicId");
  }
}
