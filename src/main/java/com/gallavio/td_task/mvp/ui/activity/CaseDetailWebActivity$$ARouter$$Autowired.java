/*
 * Copies the routed "id" int extra from the launching Intent into the caseId field of the
 * CaseDetailWebActivity passed to inject.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CaseDetailWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CaseDetailWebActivity substitute = (CaseDetailWebActivity)target;
    // The extra key "id" differs from the field name caseId; the current caseId, 0 unless set, is
    // kept when the Intent lacks the extra.
    substitute.caseId = substitute.getIntent().getIntExtra("id", substitute.caseId);
  }
}
