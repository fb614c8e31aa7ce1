/*
 * Copies the launching Intent's "id" extra into ShopCollectListActivity.shopId when inject runs
 * with that activity as target; a missing extra leaves shopId null.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopCollectListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopCollectListActivity substitute = (ShopCollectListActivity)target;
    substitute.shopId = substitute.getIntent().getStringExtra("id");
  }
}
