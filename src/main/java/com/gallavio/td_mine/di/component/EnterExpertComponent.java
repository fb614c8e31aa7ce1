/*
 * Declares what EnterExpertActivity receives by injection, combining EnterExpertModule bindings
 * with objects exposed by AppComponent.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.EnterExpertModule;
import com.gallavio.td_mine.mvp.contract.EnterExpertContract;
import com.gallavio.td_mine.mvp.ui.activity.EnterExpertActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one EnterExpertActivity; DaggerEnterExpertComponent is its implementation.
 */
@ActivityScope
@Component(modules = EnterExpertModule.class, dependencies = AppComponent.class)
public interface EnterExpertComponent {
    void inject(EnterExpertActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view instance so dependents can receive it by type, without a module
         * method.
         */
        @BindsInstance
        Builder view(EnterExpertContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both the view and the AppComponent to be set beforehand.
         */
        EnterExpertComponent build();
    }
}
