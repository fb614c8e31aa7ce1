/*
 * Fills the bean, list and type fields of PublishTaskTwoActivity from the launching intent when
 * ARouter injection runs. The bean and list extras are read as strings and parsed through the
 * SerializationService that ARouter finds at call time. If no such service is registered, both
 * fields are left unchanged and an error is logged for each.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.task.FansListBean;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;

public class PublishTaskTwoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishTaskTwoActivity substitute = (PublishTaskTwoActivity)target;
    if (null != serializationService) {
      substitute.bean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<SubmitPublishTaskBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'PublishTaskTwoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.list = serializationService.parseObject(substitute.getIntent().getStringExtra("list"), new TypeWrapper<List<FansListBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'list' in class 'PublishTaskTwoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is the fallback, so a missing "type" extra keeps its initial value
    // (0 for an int field).
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
