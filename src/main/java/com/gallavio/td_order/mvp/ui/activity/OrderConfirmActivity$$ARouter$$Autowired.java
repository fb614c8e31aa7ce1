/*
 * Fills the routed activity's fields from its launch intent: the "bean" extra is a JSON string
 * turned into a ConfirmTaskEntity by ARouter's SerializationService, and the "type" extra is read
 * as an int.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;

public class OrderConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmActivity substitute = (OrderConfirmActivity)target;
    if (null != serializationService) {
        substitute.bean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<ConfirmTaskEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'OrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Passing the field as the default keeps its current value, 0 unless already set, when the
    // intent has no "type" extra.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
