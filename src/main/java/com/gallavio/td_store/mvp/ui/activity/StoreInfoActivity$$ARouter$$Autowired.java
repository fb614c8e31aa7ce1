/*
 * Fills StoreInfoActivity's storeInfoEntity from the launching intent's string extra of the same
 * name, parsing it through whatever SerializationService ARouter can locate. If no such service is
 * found, the field is left as it was and only an error is logged.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;

public class StoreInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreInfoActivity substitute = (StoreInfoActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full StoreInfoEntity type at runtime, so the
      // service knows what object to build from the string.
      substitute.storeInfoEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("storeInfoEntity"), new TypeWrapper<StoreInfoEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'storeInfoEntity' in class 'StoreInfoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
