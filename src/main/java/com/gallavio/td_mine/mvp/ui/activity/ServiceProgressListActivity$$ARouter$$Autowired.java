/*
 * Copies the "mallOrderId" string extra from the launching Intent into the activity's field of the
 * same name when ARouter injects the activity.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceProgressListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceProgressListActivity substitute = (ServiceProgressListActivity)target;
    // The key matches the field's @Autowired name; if the extra is absent, getStringExtra returns
    // null and the field stays null.
    substitute.mallOrderId = substitute.getIntent().getStringExtra("mallOrderId");
  }
}
