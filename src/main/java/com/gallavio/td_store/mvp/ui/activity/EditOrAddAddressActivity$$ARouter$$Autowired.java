/*
 * Fills EditOrAddAddressActivity.addressBean from the launching intent by parsing the string extra
 * "addressBean" through ARouter's SerializationService into an AddressBean. Without a registered
 * service the field is left as it was and an error is logged.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

public class EditOrAddAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call rather than cached across calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditOrAddAddressActivity substitute = (EditOrAddAddressActivity)target;
    if (null != serializationService) {
      substitute.addressBean = serializationService.parseObject(substitute.getIntent().getStringExtra("addressBean"), new TypeWrapper<AddressBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'addressBean' in class 'EditOrAddAddressActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
