/*
 * Fills StarActivity's authType from the launch intent's "authType" int extra, keeping the field's
 * current value when the extra is absent, after first looking up ARouter's SerializationService.
 */
package com.gallavio.td_expert.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StarActivity substitute = (StarActivity)target;
    substitute.authType = substitute.getIntent().getIntExtra("authType", substitute.authType);
  }
}
