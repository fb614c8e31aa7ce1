/*
 * Copies the "showType" string extra of the activity's launching intent into its showType field,
 * leaving it null when the extra is absent; it runs when the activity calls ARouter's inject.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantVipListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantVipListActivity substitute = (MerchantVipListActivity)target;
    substitute.showType = substitute.getIntent().getStringExtra("showType");
  }
}
