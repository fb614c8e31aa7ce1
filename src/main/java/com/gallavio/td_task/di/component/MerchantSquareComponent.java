/*
 * Dagger component interface that joins MerchantSquareActivity to MerchantSquareModule and to the
 * bindings made public by AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.MerchantSquareModule;
import com.gallavio.td_task.mvp.contract.MerchantSquareContract;
import com.gallavio.td_task.mvp.ui.activity.MerchantSquareActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for MerchantSquareActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MerchantSquareModule.class)
public interface MerchantSquareComponent {
    void inject(MerchantSquareActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Turns the given view into a MerchantSquareContract.View binding for the module's
         * providers.
         */
        @BindsInstance
        Builder view(MerchantSquareContract.View view);

        /**
         * build() throws IllegalStateException if this was never called.
         */
        Builder appComponent(AppComponent appComponent);

        MerchantSquareComponent build();

    }
}
