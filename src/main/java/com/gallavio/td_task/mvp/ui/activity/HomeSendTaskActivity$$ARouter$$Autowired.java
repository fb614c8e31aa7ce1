/*
 * Copies the "type" int extra from the launching intent into HomeSendTaskActivity.type.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeSendTaskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeSendTaskActivity substance = (HomeSendTaskActivity) target;
    // When the extra is absent, the field's current value is passed as the default, so type stays
    // 0 unless it was set earlier.
    substance.type = substance.getIntent().getIntExtra("type", substance.type);
  }
}
