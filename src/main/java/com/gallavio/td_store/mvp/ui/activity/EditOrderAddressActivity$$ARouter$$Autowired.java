/*
 * Copies four string extras from the launching Intent into the order-address activity's fields
 * when that activity calls ARouter's inject. An extra missing from the Intent leaves its field
 * null.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditOrderAddressActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EditOrderAddressActivity substitute = (EditOrderAddressActivity)target;
        // The extra key is "id" while the field is addressId; the key must match what the caller
        // puts into the Intent.
        substitute.addressId = substitute.getIntent().getStringExtra("id");
        substitute.buyerMobile = substitute.getIntent().getStringExtra("buyerMobile");
        substitute.buyerName = substitute.getIntent().getStringExtra("buyerName");
        substitute.buyerAddress = substitute.getIntent().getStringExtra("buyerAddress");
    }
}
