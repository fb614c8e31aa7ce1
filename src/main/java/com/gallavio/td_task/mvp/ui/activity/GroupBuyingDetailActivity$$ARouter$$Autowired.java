package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter autowiring for GroupBuyingDetailActivity; copies the "id" extra into taskId.
 */
public class GroupBuyingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupBuyingDetailActivity substitute = (GroupBuyingDetailActivity)target;
    // getStringExtra returns null when the intent has no "id", so taskId may be null.
    substitute.taskId = substitute.getIntent().getStringExtra("id");;
  }
}
