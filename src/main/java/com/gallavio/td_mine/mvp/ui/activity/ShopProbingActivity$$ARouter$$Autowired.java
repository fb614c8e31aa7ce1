/*
 * Copies the "appUserId" and "openId" string extras from the launching Intent into
 * ShopProbingActivity's matching fields when ARouter injects the activity.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopProbingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopProbingActivity substitute = (ShopProbingActivity)target;
    // Either field stays null when the Intent lacks that extra.
    substitute.appUserId = substitute.getIntent().getStringExtra("appUserId");
    substitute.openId = substitute.getIntent().getStringExtra("openId");
  }
}
