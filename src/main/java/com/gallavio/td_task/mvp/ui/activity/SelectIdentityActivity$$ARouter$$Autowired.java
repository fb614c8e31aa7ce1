/*
 * Reads the "type" int extra from the launching Intent into SelectIdentityActivity.type whenever
 * ARouter injects that activity.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectIdentityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectIdentityActivity substitute = (SelectIdentityActivity)target;
    // The field's current value is the fallback, so without the extra type keeps its prior value,
    // 0 if never set.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
