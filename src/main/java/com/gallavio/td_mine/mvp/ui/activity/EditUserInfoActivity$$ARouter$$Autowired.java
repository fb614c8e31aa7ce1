/*
 * Fills the activity's entity field from the Intent that opened it. It looks up a
 * SerializationService through ARouter and parses the string extra "UserBasicEntity" into a
 * UserBasicEntity. When no such service is registered, it only logs an error and leaves the field
 * unset.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

public class EditUserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call rather than cached across activities.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditUserInfoActivity substitute = (EditUserInfoActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at runtime, so parseObject
      // receives UserBasicEntity as its full target type.
      substitute.entity = serializationService.parseObject(substitute.getIntent().getStringExtra("UserBasicEntity"), new TypeWrapper<UserBasicEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'entity' in class 'EditUserInfoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
