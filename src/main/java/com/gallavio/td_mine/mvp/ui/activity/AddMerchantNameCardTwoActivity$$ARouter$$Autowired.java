/*
 * Fills the two object fields of AddMerchantNameCardTwoActivity from its launching intent. Each
 * field is read as a string extra, "bean" or "mNameCardListEntity", and turned into its typed
 * object by the SerializationService that ARouter provides. The service is looked up again on
 * every inject call. When no service is found, both fields are left as they were and one error is
 * logged per field.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;

public class AddMerchantNameCardTwoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be an AddMerchantNameCardTwoActivity; any other object throws
    // ClassCastException before any field is touched.
    AddMerchantNameCardTwoActivity substitute = (AddMerchantNameCardTwoActivity)target;
    if (null != serializationService) {
      // The TypeWrapper subclass keeps the generic type at runtime, so parseObject is told which
      // class to build from the extra's string.
      substitute.bean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<SubmitMerchantCardBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'AddMerchantNameCardTwoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.mNameCardListEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("mNameCardListEntity"), new TypeWrapper<NameCardListEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mNameCardListEntity' in class 'AddMerchantNameCardTwoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
