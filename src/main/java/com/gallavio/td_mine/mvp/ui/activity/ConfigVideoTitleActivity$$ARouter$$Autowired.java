/*
 * Copies the "title" and "dataTitle" string extras from the launching Intent into the fields of
 * ConfigVideoTitleActivity when ARouter injects that activity. A missing extra leaves its field
 * null.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfigVideoTitleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfigVideoTitleActivity substitute = (ConfigVideoTitleActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.dataTitle = substitute.getIntent().getStringExtra("dataTitle");
  }
}
