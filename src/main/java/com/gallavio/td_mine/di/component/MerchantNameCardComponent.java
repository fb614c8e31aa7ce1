/*
 * Dagger component for a MerchantNameCardActivity whose graph is MerchantNameCardModule plus
 * AppComponent's exposed bindings; its builder takes the view.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.MerchantNameCardModule;
import com.gallavio.td_mine.mvp.contract.MerchantNameCardContract;
import com.gallavio.td_mine.mvp.ui.activity.MerchantNameCardActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one MerchantNameCardActivity; DaggerMerchantNameCardComponent is its implementation.
 */
@ActivityScope
@Component(modules = MerchantNameCardModule.class, dependencies = AppComponent.class)
public interface MerchantNameCardComponent {
    void inject(MerchantNameCardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given instance becomes MerchantNameCardContract.View in this graph.
         */
        @BindsInstance
        Builder view(MerchantNameCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        MerchantNameCardComponent build();
    }
}
