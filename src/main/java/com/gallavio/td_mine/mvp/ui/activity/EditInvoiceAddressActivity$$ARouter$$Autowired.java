/*
 * When ARouter injects an EditInvoiceAddressActivity, this copies the "id" string extra from its
 * launching intent into mId.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditInvoiceAddressActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EditInvoiceAddressActivity substitute = (EditInvoiceAddressActivity)target;
        // mId becomes null if the intent has no "id" extra.
        substitute.mId = substitute.getIntent().getStringExtra("id");

    }
}
