/*
 * Dagger component for a GroupCommissionActivity, built from GroupCommissionModule plus
 * AppComponent's exposed bindings, with the view passed to the builder.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.GroupCommissionModule;
import com.gallavio.td_mine.mvp.contract.GroupCommissionContract;
import com.gallavio.td_mine.mvp.ui.activity.GroupCommissionActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one GroupCommissionActivity; DaggerGroupCommissionComponent is its implementation.
 */
@ActivityScope
@Component(modules = GroupCommissionModule.class, dependencies = AppComponent.class)
public interface GroupCommissionComponent {
    void inject(GroupCommissionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(GroupCommissionContract.View view);

        /**
         * This is required: build() throws IllegalStateException without it, and only the bindings
         * AppComponent exposes through its methods can be reached from here.
         */
        Builder appComponent(AppComponent appComponent);

        GroupCommissionComponent build();
    }
}
