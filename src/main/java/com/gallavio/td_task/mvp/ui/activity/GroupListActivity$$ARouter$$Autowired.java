/*
 * Copies the launching intent's "id" string extra into GroupListActivity.id_2 when ARouter injects
 * the activity. The field becomes null if the intent has no such extra.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupListActivity substitute = (GroupListActivity)target;
    substitute.id_2 = substitute.getIntent().getStringExtra("id");;
  }
}
