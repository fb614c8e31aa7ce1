package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter autowiring for GroupBuyingDetailActivity; copies the "id" extra into id_2.
 */
public class GroupBuyingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupBuyingDetailActivity substitute = (GroupBuyingDetailActivity)target;
    // getStringExtra returns null when the intent has no "id", so id_2 may be null.
    substitute.id_2 = substitute.getIntent().getStringExtra("id");;
  }
}
