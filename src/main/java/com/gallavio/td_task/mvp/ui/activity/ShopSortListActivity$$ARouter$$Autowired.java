/*
 * Copies the "showType" string extra from the launching Intent into ShopSortListActivity.showType
 * when ARouter injects that activity.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopSortListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopSortListActivity substitute = (ShopSortListActivity)target;
    // No fallback here: a missing extra sets showType to null, which initData passes on to the
    // request.
    substitute.showType = substitute.getIntent().getStringExtra("showType");
  }
}
