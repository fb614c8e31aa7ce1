/*
 * Sets StoreShopListActivity.userId from the intent's "id" string extra when ARouter injects the
 * activity. getStringExtra returns null when that extra is absent, so userId is then null.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreShopListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreShopListActivity substitute = (StoreShopListActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("id");
  }
}
