/*
 * Fills OrderFragment's key from its argument Bundle when ARouter injects the fragment: inject
 * casts the target and reads the int stored under "key", the same name newInstance writes.
 */
package com.gallavio.td_store.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderFragment substitute = (OrderFragment)target;
    substitute.key = substitute.getArguments().getInt("key");
  }
}
