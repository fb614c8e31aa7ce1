/*
 * Dagger component interface that joins PoiListActivity to PoiListModule and to the bindings
 * exposed by AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.PoiListModule;
import com.gallavio.td_task.mvp.contract.PoiListContract;
import com.gallavio.td_task.mvp.ui.activity.PoiListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for PoiListActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PoiListModule.class)
public interface PoiListComponent {
    void inject(PoiListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view given here becomes the PoiListContract.View binding that module providers
         * receive.
         */
        @BindsInstance
        Builder view(PoiListContract.View view);

        /**
         * Without this call, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        PoiListComponent build();

    }
}
