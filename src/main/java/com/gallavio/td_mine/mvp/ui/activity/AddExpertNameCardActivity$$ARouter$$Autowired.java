/*
 * Fills AddExpertNameCardActivity's fields from its launch intent: the int extra "id" goes to
 * basicId and "platformType" to platformType2. When an extra is absent, the field keeps its
 * current value.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddExpertNameCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddExpertNameCardActivity substitute = (AddExpertNameCardActivity)target;
    substitute.basicId = substitute.getIntent().getIntExtra("id", substitute.basicId);
    substitute.platformType2 = substitute.getIntent().getIntExtra("platformType", substitute.platformType2);
  }
}
