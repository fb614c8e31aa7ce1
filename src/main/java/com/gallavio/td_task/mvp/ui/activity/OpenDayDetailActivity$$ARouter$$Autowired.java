/*
 * Copies the string extra named "id" from the starting intent into OpenDayDetailActivity's id
 * field. A missing extra leaves id null, because getStringExtra returns null for an absent key.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpenDayDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenDayDetailActivity substitute = (OpenDayDetailActivity) target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
