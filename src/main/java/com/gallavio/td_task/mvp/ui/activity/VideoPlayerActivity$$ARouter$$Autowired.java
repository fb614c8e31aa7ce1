/*
 * Fills the routed fields of a VideoPlayerActivity from the Intent that launched it when ARouter
 * injects it. path and seek are read straight from extras. data is parsed from a string extra by
 * ARouter's SerializationService, which is looked up again on each inject call.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;

public class VideoPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayerActivity substitute = (VideoPlayerActivity)target;
    substitute.path = substitute.getIntent().getStringExtra("path");
    // The field's current value is the default, so a missing "seek" extra leaves the field as it
    // was instead of resetting it.
    substitute.seek = substitute.getIntent().getLongExtra("seek", substitute.seek);
    if (null != serializationService) {
      substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<BellListEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'VideoPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
