/*
 * Dagger component that injects EditInvoiceAddressActivity, combining EditInvoiceAddressModule,
 * the bound EditInvoiceAddressContract.View and AppComponent's provision methods under
 * ActivityScope.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.EditInvoiceAddressModule;
import com.gallavio.td_mine.mvp.contract.EditInvoiceAddressContract;
import com.gallavio.td_mine.mvp.ui.activity.EditInvoiceAddressActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EditInvoiceAddressModule.class, dependencies = AppComponent.class)
public interface EditInvoiceAddressComponent {
    void inject(EditInvoiceAddressActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EditInvoiceAddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call view and appComponent first; Dagger's build checks both and throws if either is
         * missing.
         */
        EditInvoiceAddressComponent build();
    }
}
