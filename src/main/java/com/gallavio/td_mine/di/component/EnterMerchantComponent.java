/*
 * Defines the injection graph for EnterMerchantActivity, built from EnterMerchantModule plus
 * whatever AppComponent exposes.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.EnterMerchantModule;
import com.gallavio.td_mine.mvp.contract.EnterMerchantContract;
import com.gallavio.td_mine.mvp.ui.activity.EnterMerchantActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one EnterMerchantActivity; DaggerEnterMerchantComponent is its implementation.
 */
@ActivityScope
@Component(modules = EnterMerchantModule.class, dependencies = AppComponent.class)
public interface EnterMerchantComponent {
    void inject(EnterMerchantActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view instance available as a binding to the module and presenter.
         */
        @BindsInstance
        Builder view(EnterMerchantContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Produces the component only after both the view and the AppComponent have been provided.
         */
        EnterMerchantComponent build();
    }
}
