/*
 * Dagger component that injects StarActivity in activity scope, using AppComponent and StarModule,
 * whose scoped layout manager and adapter are shared within one component.
 */
package com.gallavio.td_expert.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_expert.di.module.StarModule;
import com.gallavio.td_expert.mvp.contract.StarContract;
import com.gallavio.td_expert.mvp.ui.activity.StarActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StarModule.class)
public interface StarComponent {
    void inject(StarActivity activit);

    @Component.Builder
    interface Builder {

        /**
         * Supplies the StarContract.View from which StarModule's providers read the activity.
         */
        @BindsInstance
        StarComponent.Builder view(StarContract.View view);

        StarComponent.Builder appComponent(AppComponent appComponent);

        StarComponent build();

    }
}
