/*
 * Copies the "title" and "merchantCategoryId" string extras from the launching Intent into the
 * matching fields of a SortListActivity.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SortListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SortListActivity substitute = (SortListActivity)target;
    // getStringExtra returns null when an extra is absent, so either field may be null afterwards.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.merchantCategoryId = substitute.getIntent().getStringExtra("merchantCategoryId");
  }
}
