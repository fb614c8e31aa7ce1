/*
 * Dagger component for a ServiceProgressListActivity that pairs ServiceProgressListModule with
 * AppComponent's exposed bindings; its builder is given the view.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.ServiceProgressListModule;
import com.gallavio.td_mine.mvp.contract.ServiceProgressListContract;
import com.gallavio.td_mine.mvp.ui.activity.ServiceProgressListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one ServiceProgressListActivity; DaggerServiceProgressListComponent is its implementation.
 */
@ActivityScope
@Component(modules = ServiceProgressListModule.class, dependencies = AppComponent.class)
public interface ServiceProgressListComponent {
    void inject(ServiceProgressListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ServiceProgressListContract.View view);

        /**
         * This is required: build() throws IllegalStateException without it, and only
         * AppComponent's provision methods are visible through it.
         */
        Builder appComponent(AppComponent appComponent);

        ServiceProgressListComponent build();
    }
}
