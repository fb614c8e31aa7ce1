/*
 * Copies the "tanDianTuiId" string extra from the launching intent into the matching field of
 * VideoManageActivity when ARouter injects it. The serialization service is only fetched and
 * stored.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoManageActivity substitute = (VideoManageActivity)target;
    substitute.tanDianTuiId = substitute.getIntent().getStringExtra("tanDianTuiId");
  }
}
