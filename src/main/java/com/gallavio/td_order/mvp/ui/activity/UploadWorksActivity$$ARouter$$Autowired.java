/*
 * Copies the "orderId" string extra of the launching Intent into UploadWorksActivity.orderId when
 * ARouter injection runs on that activity. The target passed in must be an UploadWorksActivity, or
 * the cast throws.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadWorksActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadWorksActivity substitute = (UploadWorksActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
