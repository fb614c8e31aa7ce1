/*
 * Copies the integer extra named "type" from the intent that started an OpenDayActivity into its
 * type field. When the extra is missing, the field keeps its current value, which is zero unless
 * something set it earlier.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpenDayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenDayActivity substitute = (OpenDayActivity) target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
