/*
 * Copies the routed "id" int extra from the launching Intent into the id field of the
 * CaseDetailActivity passed to inject.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CaseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object other than a
    // CaseDetailActivity.
    CaseDetailActivity substitute = (CaseDetailActivity)target;
    // Passing the field's current value as the default leaves id unchanged, 0 unless already set,
    // when the Intent has no "id" extra.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
