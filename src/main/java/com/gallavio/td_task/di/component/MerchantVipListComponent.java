/*
 * Dagger component interface that links MerchantVipListActivity to MerchantVipListModule and to
 * the application bindings that AppComponent exposes.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.MerchantVipListModule;
import com.gallavio.td_task.mvp.contract.MerchantVipListContract;
import com.gallavio.td_task.mvp.ui.activity.MerchantVipListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for MerchantVipListActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MerchantVipListModule.class)
public interface MerchantVipListComponent {
    void inject(MerchantVipListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view given here is what MerchantVipListModule providers get for
         * MerchantVipListContract.View.
         */
        @BindsInstance
        Builder view(MerchantVipListContract.View view);

        Builder appComponent(AppComponent appComponent);

        MerchantVipListComponent build();

    }
}
