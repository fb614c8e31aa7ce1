/*
 * Copies the launching Intent's extras into an AddressListActivity's fields when ARouter injection
 * runs. The boolean isAutoFinish is read directly from the Intent. The AddressBean arrives as a
 * string extra and becomes an object only through a SerializationService obtained by ARouter
 * navigation. Without that service, addressBean keeps its current value and an error is logged.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

public class AddressListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressListActivity substitute = (AddressListActivity)target;
    // The field's current value is the fallback, so a missing extra leaves isAutoFinish as it was,
    // false by default.
    substitute.isAutoFinish = substitute.getIntent().getBooleanExtra("isAutoFinish", substitute.isAutoFinish);

    // Object fields need a SerializationService; log an error if none is available.
    if (null != serializationService) {
      substitute.addressBean = serializationService.parseObject(substitute.getIntent().getStringExtra("addressBean"), new TypeWrapper<AddressBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'addressBean' in class 'AddressListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
