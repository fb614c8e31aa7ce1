/*
 * Fills the activity's mTanDianTuiListEntity from the launching intent. It looks up a
 * SerializationService through ARouter. When one is found, it parses the intent's string extra
 * "mTanDianTuiListEntity" into a TanDianTuiListEntity. When none is found, it only logs an error
 * and leaves the field untouched.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.mine.TanDianTuiListEntity;

public class AddIntelligentVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call rather than cached across calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddIntelligentVideoActivity substitute = (AddIntelligentVideoActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full generic type, so the service is told
      // to build a TanDianTuiListEntity rather than a raw object.
      substitute.mTanDianTuiListEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("mTanDianTuiListEntity"), new TypeWrapper<TanDianTuiListEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mTanDianTuiListEntity' in class 'AddIntelligentVideoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
