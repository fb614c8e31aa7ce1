/*
 * Reads the integer "type" extra into EsotericaActivity.type. When the extra is absent, the
 * field's current value is the default, so the field stays unchanged (0 for a fresh int field).
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EsotericaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EsotericaActivity substitute = (EsotericaActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
