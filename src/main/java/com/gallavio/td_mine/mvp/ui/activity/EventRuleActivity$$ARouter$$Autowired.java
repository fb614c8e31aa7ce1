/*
 * Copies the launching Intent's extras into an EventRuleActivity: the serializable "entity" extra
 * goes to its entity field and the "marketingCampaignId" string to its campaign id. The activity
 * starts this by calling ARouter's inject on itself.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_mine.mvp.model.entity.MarketingCampaignRuleEntity;

public class EventRuleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EventRuleActivity substitute = (EventRuleActivity)target;
    // An absent extra leaves entity null, and the activity then opens an empty form.
    substitute.entity = (MarketingCampaignRuleEntity) substitute.getIntent().getSerializableExtra("entity");
    substitute.marketingCampaignId = substitute.getIntent().getStringExtra("marketingCampaignId");
  }
}
