/*
 * Copies the "title" and "url" string extras from the launching intent into the matching fields of
 * an EnterIntroActivity when that activity calls ARouter.getInstance().inject(this).
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnterIntroActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnterIntroActivity substitute = (EnterIntroActivity)target;
    // getStringExtra returns null when the extra is missing, so a route opened without it leaves
    // title or url null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
