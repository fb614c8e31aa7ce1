/*
 * Dagger component for a StoreManageActivity whose graph joins StoreManageModule and the bindings
 * AppComponent exposes; the builder takes the view.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.StoreManageModule;
import com.gallavio.td_mine.mvp.contract.StoreManageContract;
import com.gallavio.td_mine.mvp.ui.activity.StoreManageActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one StoreManageActivity; DaggerStoreManageComponent is its implementation.
 */
@ActivityScope
@Component(modules = StoreManageModule.class, dependencies = AppComponent.class)
public interface StoreManageComponent {
    void inject(StoreManageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Checks that view and appComponent were set and throws IllegalStateException if not, then
         * returns a fresh component.
         */
        StoreManageComponent build();
    }
}
