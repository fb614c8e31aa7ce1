/*
 * Copies the "type" int extra from the launching intent into a SubmitTaskResultActivity when
 * ARouter injection runs, after first looking up ARouter's SerializationService.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubmitTaskResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitTaskResultActivity substitute = (SubmitTaskResultActivity)target;
    // If the intent has no "type" extra, the field keeps its current value, which is 0 unless it
    // was set earlier.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
