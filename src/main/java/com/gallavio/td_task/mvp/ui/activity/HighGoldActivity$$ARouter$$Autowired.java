/*
 * Router injector for HighGoldActivity: it fetches the serialization service, casts the target,
 * then copies the launching intent's "id" string extra into the activity's id field.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HighGoldActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HighGoldActivity substitute = (HighGoldActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
