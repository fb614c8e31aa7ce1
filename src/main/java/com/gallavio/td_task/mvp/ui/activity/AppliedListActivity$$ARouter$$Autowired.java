/*
 * Copies the launch intent's extras into AppliedListActivity's fields when ARouter injection runs.
 * An int field keeps its current value when its extra is missing, and taskId becomes null. The
 * benefit entity is parsed from a string extra, but only when a SerializationService is
 * registered.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.task.BenefitDetailsEntity;

public class AppliedListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each inject call; it is null when the app registers no SerializationService.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppliedListActivity substitute = (AppliedListActivity) target;
    substitute.uploadTalent = substitute.getIntent().getIntExtra("uploadTalent", substitute.uploadTalent);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type BenefitDetailsEntity at runtime,
      // so the service knows what to parse into.
      substitute.mBenefitDetailsEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("mBenefitDetailsEntity"), new TypeWrapper<BenefitDetailsEntity>(){}.getType());
    } else {
      // Without the service the entity field is left as it was, and only an error is logged.
      Log.e("ARouter::", "You want automatic inject the field 'mBenefitDetailsEntity' in class 'AppliedListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
