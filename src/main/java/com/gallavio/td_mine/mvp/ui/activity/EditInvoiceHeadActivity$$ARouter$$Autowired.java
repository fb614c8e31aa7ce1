/*
 * Reads the "key" int and "id" string extras from an EditInvoiceHeadActivity's intent into its
 * fields when ARouter injects it.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditInvoiceHeadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditInvoiceHeadActivity substitute = (EditInvoiceHeadActivity)target;
    // The current key is passed as the default, so a missing extra keeps the prior value, while a
    // missing id extra yields null.
    substitute.key = substitute.getIntent().getIntExtra("key", substitute.key);
    substitute.mId = substitute.getIntent().getStringExtra("id");
  }
}
