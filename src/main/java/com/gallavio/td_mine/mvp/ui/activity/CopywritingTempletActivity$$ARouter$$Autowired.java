/*
 * Fills CopywritingTempletActivity.other from the "other" Serializable extra of the launching
 * Intent when ARouter injects that activity. A missing extra leaves it null, so the page starts
 * with no earlier choice.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_mine.mvp.model.entity.VideoOtherEntity;

public class CopywritingTempletActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CopywritingTempletActivity substitute = (CopywritingTempletActivity)target;
    substitute.other = (VideoOtherEntity)substitute.getIntent().getSerializableExtra("other");
  }
}
