/*
 * Copies intent extras into fields of an AddIdcNameCardActivity passed to inject. The routing
 * library calls inject when the activity calls ARouter.getInstance().inject(this).
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddIdcNameCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddIdcNameCardActivity substitute = (AddIdcNameCardActivity)target;
    // A missing extra leaves the field at its current value, so basicId stays 0 when no "id" is
    // sent.
    substitute.basicId = substitute.getIntent().getIntExtra("id", substitute.basicId);
    substitute.platformType = substitute.getIntent().getIntExtra("platformType", substitute.platformType);
  }
}
