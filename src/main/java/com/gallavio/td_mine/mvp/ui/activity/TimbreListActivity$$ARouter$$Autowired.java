/*
 * Fills TimbreListActivity's voices field by reading the intent's "voices" string extra and
 * parsing it into a list of TimbreListEntity through ARouter's SerializationService. The activity
 * triggers this by calling ARouter.getInstance().inject(this).
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_mine.mvp.model.entity.TimbreListEntity;

import java.util.List;

public class TimbreListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every call. Without one, voices keeps its current value and only
    // an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TimbreListActivity substitute = (TimbreListActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic element type, so the parser gets
      // List<TimbreListEntity> rather than a raw List.
      substitute.voices = serializationService.parseObject(substitute.getIntent().getStringExtra("voices"), new TypeWrapper<List<TimbreListEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'voices' in class 'TimbreListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
