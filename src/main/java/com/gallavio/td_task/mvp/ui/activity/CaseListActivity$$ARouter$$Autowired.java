/*
 * Copies two string extras from the launching Intent into CaseListActivity's @Autowired fields
 * when ARouter injects it. CaseListActivity calls ARouter.getInstance().inject(this) in initData
 * before it reads them.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CaseListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not a CaseListActivity. An extra the
    // caller left out becomes null, because getStringExtra returns null for a missing key.
    CaseListActivity substitute = (CaseListActivity)target;
    substitute.sellerIndustryMgtId = substitute.getIntent().getStringExtra("sellerIndustryMgtId");
    substitute.sellerIndustryName = substitute.getIntent().getStringExtra("sellerIndustryName");
  }
}
