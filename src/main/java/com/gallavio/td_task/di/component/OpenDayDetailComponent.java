/*
 * Dagger component interface that connects OpenDayDetailActivity to OpenDayDetailModule and to the
 * bindings AppComponent makes available.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.OpenDayDetailModule;
import com.gallavio.td_task.mvp.contract.OpenDayDetailContract;
import com.gallavio.td_task.mvp.ui.activity.OpenDayDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for OpenDayDetailActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OpenDayDetailModule.class)
public interface OpenDayDetailComponent {
    void inject(OpenDayDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view is what OpenDayDetailModule providers receive when they ask for
         * OpenDayDetailContract.View.
         */
        @BindsInstance
        Builder view(OpenDayDetailContract.View view);

        /**
         * build() throws IllegalStateException when this is left unset.
         */
        Builder appComponent(AppComponent appComponent);

        OpenDayDetailComponent build();

    }
}
