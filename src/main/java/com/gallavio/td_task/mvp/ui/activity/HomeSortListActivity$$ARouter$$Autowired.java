/*
 * Fills HomeSortListActivity's taskName and sortType from the launching intent's extras.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeSortListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeSortListActivity substance = (HomeSortListActivity) target;
    // getStringExtra returns null when the extra is absent, so taskName can be null and is then
    // passed on to the presenter as null.
    substance.taskName = substance.getIntent().getStringExtra("taskName");
    // sortType keeps its current value, which is 0 unless it was set earlier, when the extra is
    // missing.
    substance.sortType = substance.getIntent().getIntExtra("sortType", substance.sortType);
  }
}
