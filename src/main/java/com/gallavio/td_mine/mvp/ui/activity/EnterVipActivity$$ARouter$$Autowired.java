/*
 * Copies the routing extras "in", "selectItem" and "basicId" from the target activity's launch
 * Intent into its fields. The two int extras fall back to the field's current value when absent,
 * while a missing "basicId" becomes null.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnterVipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes ARouter passes an EnterVipActivity here, and it throws ClassCastException
    // for any other target.
    EnterVipActivity substitute = (EnterVipActivity)target;
    substitute.in = substitute.getIntent().getIntExtra("in", substitute.in);
    substitute.selectItem = substitute.getIntent().getIntExtra("selectItem", substitute.selectItem);
    substitute.basicId = substitute.getIntent().getStringExtra("basicId");
  }
}
