/*
 * Copies the route's intent extras into the AddInvoiceHeadActivity passed to inject: key and
 * isType as ints, and orderId as a string.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddInvoiceHeadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddInvoiceHeadActivity substitute = (AddInvoiceHeadActivity)target;
    // A missing int extra leaves the field at its current value. A missing orderId becomes null.
    substitute.key = substitute.getIntent().getIntExtra("key", substitute.key);
    substitute.isType = substitute.getIntent().getIntExtra("isType", substitute.isType);
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
