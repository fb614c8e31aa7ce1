/*
 * Dagger graph for one BuyTopActivity that combines BuyTopModule's bindings with AppComponent's
 * exposed objects and the bound view, then writes them into the activity's @Inject fields.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.BuyTopModule;
import com.gallavio.td_order.mvp.contract.BuyTopContract;
import com.gallavio.td_order.mvp.ui.activity.BuyTopActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BuyTopModule.class, dependencies = AppComponent.class)
public interface BuyTopComponent {
    void inject(BuyTopActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view into the graph so that module bindings can depend on it; a null argument
         * is rejected.
         */
        @BindsInstance
        Builder view(BuyTopContract.View view);

        Builder appComponent(AppComponent appComponent);

        BuyTopComponent build();
    }
}
