/*
 * Dagger component interface that hands IdcSquareActivity the bindings of IdcSquareModule and
 * those exposed by AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.IdcSquareModule;
import com.gallavio.td_task.mvp.contract.IdcSquareContract;
import com.gallavio.td_task.mvp.ui.activity.IdcSquareActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for IdcSquareActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = IdcSquareModule.class)
public interface IdcSquareComponent {
    void inject(IdcSquareActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Exposes the view as an IdcSquareContract.View binding for the module's providers.
         */
        @BindsInstance
        Builder view(IdcSquareContract.View view);

        /**
         * build() throws IllegalStateException when this was never set.
         */
        Builder appComponent(AppComponent appComponent);

        IdcSquareComponent build();

    }
}
