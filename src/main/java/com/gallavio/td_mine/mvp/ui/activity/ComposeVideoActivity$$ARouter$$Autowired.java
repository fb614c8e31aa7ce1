/*
 * Copies the "tanDianTuiId" string extra of the launching Intent into a ComposeVideoActivity's
 * field when ARouter runs injection for it.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComposeVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ComposeVideoActivity, otherwise this cast throws ClassCastException.
    ComposeVideoActivity substitute = (ComposeVideoActivity)target;
    substitute.tanDianTuiId = substitute.getIntent().getStringExtra("tanDianTuiId");
  }
}
