/*
 * Dagger component interface that wires OpenDayActivity to OpenDayModule together with whatever
 * AppComponent exposes.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.OpenDayModule;
import com.gallavio.td_task.mvp.contract.OpenDayContract;
import com.gallavio.td_task.mvp.ui.activity.OpenDayActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for OpenDayActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OpenDayModule.class)
public interface OpenDayComponent {
    void inject(OpenDayActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the given view injectable as OpenDayContract.View into module providers.
         */
        @BindsInstance
        Builder view(OpenDayContract.View view);

        /**
         * If this is never called, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        OpenDayComponent build();

    }
}
