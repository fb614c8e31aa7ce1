/*
 * Fills WebViewActivity's @Autowired fields from its launch intent when ARouter.inject is called.
 * title and webUrl are copied straight from string extras. data arrives as a JSON string extra and
 * is converted into a BellListEntity by the SerializationService, here JsonServiceImpl.
 */
package com.gallavio.tandiantask.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject and is null when none is registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.webUrl = substitute.getIntent().getStringExtra("webUrl");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps BellListEntity as the full target type for
      // parseObject.
      substitute.data = serializationService.<me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity>parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity>(){}.getType());
    } else {
      // Without a serialization service, data keeps its previous value and only this error is
      // logged.
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'WebViewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
