/*
 * Dagger component interface that joins HomeMerchantFragment to HomeMerchantModule and to whatever
 * AppComponent exposes.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.di.module.HomeMerchantModule;
import com.gallavio.td_task.mvp.contract.HomeMerchantContract;
import com.gallavio.td_task.mvp.ui.fragment.HomeMerchantFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped component for HomeMerchantFragment; the builder needs the view and AppComponent
 * before build().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeMerchantModule.class)
public interface HomeMerchantComponent {
    void inject(HomeMerchantFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view given here becomes a binding that HomeMerchantModule providers can take as a
         * parameter.
         */
        @BindsInstance
        Builder view(HomeMerchantContract.View view);

        /**
         * If this is never called, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        HomeMerchantComponent build();

    }
}
