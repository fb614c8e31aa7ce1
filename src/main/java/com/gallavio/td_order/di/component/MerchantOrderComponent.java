/*
 * Dagger graph for one MerchantOrderFragment that combines MerchantOrderModule with AppComponent
 * and the bound view, then writes them into the fragment's @Inject fields.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_order.di.module.MerchantOrderModule;
import com.gallavio.td_order.mvp.contract.MerchantOrderContract;
import com.gallavio.td_order.mvp.ui.fragment.MerchantOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MerchantOrderModule.class, dependencies = AppComponent.class)
public interface MerchantOrderComponent {
    void inject(MerchantOrderFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets module bindings that take this view as a parameter
         * receive it.
         */
        @BindsInstance
        Builder view(MerchantOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        MerchantOrderComponent build();
    }
}
