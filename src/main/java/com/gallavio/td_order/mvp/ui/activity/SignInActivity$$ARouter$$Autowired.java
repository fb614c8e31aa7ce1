/*
 * When ARouter injects a SignInActivity, this looks up ARouter's SerializationService into a
 * field. It then copies the launching Intent's "orderId" string extra into the activity's orderId
 * field, which is null when the extra is absent.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInActivity substitute = (SignInActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
