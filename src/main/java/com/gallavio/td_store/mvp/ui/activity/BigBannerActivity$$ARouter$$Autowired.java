/*
 * Copies launch extras into BigBannerActivity when ARouter injection runs. position and seek are
 * primitives read straight from the Intent, each falling back to the field's current value.
 * productDetailEntity arrives as a string and becomes an object only if ARouter can navigate to a
 * SerializationService. Otherwise that field is left as it is and an error is logged.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;

public class BigBannerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigBannerActivity substitute = (BigBannerActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    // seek is read as a long, so the caller must store a long; an int stored under this key is not
    // returned by getLongExtra, and the default is kept.
    substitute.seek = substitute.getIntent().getLongExtra("seek", substitute.seek);

    // Object fields need a SerializationService; log an error if none is available.
    if (null != serializationService) {
      substitute.productDetailEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("productDetailEntity"), new TypeWrapper<ProductDetailEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'productDetailEntity' in class 'BigBannerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
