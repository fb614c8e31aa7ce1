/*
 * Fills PapersInfoActivity.storeInfoEntity from the launching intent. The "storeInfoEntity" extra
 * is read as a string and parsed into a StoreInfoEntity by ARouter's SerializationService.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;

public class PapersInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PapersInfoActivity substitute = (PapersInfoActivity)target;
    // When no SerializationService is found, the field is left untouched and only an error is
    // logged.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic type, so parseObject knows to build
      // a StoreInfoEntity. A missing extra passes null to the parser.
      substitute.storeInfoEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("storeInfoEntity"), new TypeWrapper<StoreInfoEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'storeInfoEntity' in class 'PapersInfoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
