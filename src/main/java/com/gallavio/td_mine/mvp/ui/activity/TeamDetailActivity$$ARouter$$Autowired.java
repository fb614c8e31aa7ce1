/*
 * Copies the string extras money, people, shareGroupMemberNum, shareGroupMemberNumMax and
 * geekMentorEffective from the activity's launch intent into the matching fields of a
 * TeamDetailActivity.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamDetailActivity substitute = (TeamDetailActivity)target;
    // Each field takes the extra under the same key; getStringExtra gives null when the extra is
    // absent, so the field ends up null.
    substitute.money = substitute.getIntent().getStringExtra("money");
    substitute.people = substitute.getIntent().getStringExtra("people");
    substitute.shareGroupMemberNum = substitute.getIntent().getStringExtra("shareGroupMemberNum");
    substitute.shareGroupMemberNumMax = substitute.getIntent().getStringExtra("shareGroupMemberNumMax");
    substitute.geekMentorEffective = substitute.getIntent().getStringExtra("geekMentorEffective");
  }
}
