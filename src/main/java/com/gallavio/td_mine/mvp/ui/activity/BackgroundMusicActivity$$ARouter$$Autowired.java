/*
 * Fills BackgroundMusicActivity's other field from the Intent that started it. inject casts the
 * target to the activity and reads the serializable extra named "other", so the field stays null
 * when that extra is absent. Each call also fetches a SerializationService from ARouter.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_mine.mvp.model.entity.VideoOtherEntity;

public class BackgroundMusicActivity$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BackgroundMusicActivity substitute = (BackgroundMusicActivity)target;
    substitute.other = (VideoOtherEntity) substitute.getIntent().getSerializableExtra("other");
  }
}
