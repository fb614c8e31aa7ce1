/*
 * Dagger component interface that connects SwitchCityActivity to SwitchCityModule together with
 * the bindings AppComponent makes public.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.SwitchCityModule;
import com.gallavio.td_task.mvp.contract.SwitchCityContract;
import com.gallavio.td_task.mvp.ui.activity.SwitchCityActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for SwitchCityActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SwitchCityModule.class)
public interface SwitchCityComponent {
    void inject(SwitchCityActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view given here is the SwitchCityContract.View binding that SwitchCityModule
         * providers receive.
         */
        @BindsInstance
        Builder view(SwitchCityContract.View view);

        /**
         * Leaving this unset makes build() throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        SwitchCityComponent build();

    }
}
