/*
 * Copies two launch extras into UpResultActivity when ARouter injects it: sellerManagementId as a
 * string and mSellerManagementDetailEntity as a Serializable cast to SellerManagementDetailEntity.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.task.SellerManagementDetailEntity;

public class UpResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpResultActivity substitute = (UpResultActivity)target;
    substitute.sellerManagementId = substitute.getIntent().getStringExtra("sellerManagementId");

    // A missing extra leaves the field null; an extra of another Serializable type would make this
    // cast throw.
    substitute.mSellerManagementDetailEntity = (SellerManagementDetailEntity) substitute.getIntent().getSerializableExtra("mSellerManagementDetailEntity");
  }
}
