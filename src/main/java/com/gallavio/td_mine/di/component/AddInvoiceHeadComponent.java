/*
 * Dagger graph for AddInvoiceHeadActivity: build it with a View and an AppComponent, then call
 * inject once the activity exists so its injectable fields are filled.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.AddInvoiceHeadModule;
import com.gallavio.td_mine.mvp.contract.AddInvoiceHeadContract;
import com.gallavio.td_mine.mvp.ui.activity.AddInvoiceHeadActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddInvoiceHeadModule.class, dependencies = AppComponent.class)
public interface AddInvoiceHeadComponent {
    void inject(AddInvoiceHeadActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View passed here becomes available to any binding in the graph that asks for
         * AddInvoiceHeadContract.View, with no module constructor needed.
         */
        @BindsInstance
        Builder view(AddInvoiceHeadContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddInvoiceHeadComponent build();
    }
}
