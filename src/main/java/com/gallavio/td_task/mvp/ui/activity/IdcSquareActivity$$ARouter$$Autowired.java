/*
 * Fills IdcSquareActivity's idcId from the launching intent's "id" int extra.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IdcSquareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IdcSquareActivity substitute = (IdcSquareActivity)target;
    // getIntExtra falls back to the field's current value, so with no "id" extra idcId stays 0
    // unless it was set earlier.
    substitute.idcId = substitute.getIntent().getIntExtra("id", substitute.idcId);
  }
}
