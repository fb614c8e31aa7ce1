/*
 * Casts the "entity" Serializable extra of the launching Intent into
 * CopywritingStyleActivity.entity when ARouter injects that activity. A missing extra gives null,
 * and an object of another type fails with ClassCastException.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_mine.mvp.model.entity.CopywritingTempletListEntity;

public class CopywritingStyleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CopywritingStyleActivity substitute = (CopywritingStyleActivity)target;
    substitute.entity = (CopywritingTempletListEntity)substitute.getIntent().getSerializableExtra("entity");
  }
}
