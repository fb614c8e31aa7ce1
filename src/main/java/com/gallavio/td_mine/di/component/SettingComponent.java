/*
 * Dagger component for a SettingActivity that combines SettingModule with AppComponent's exposed
 * bindings and takes the view through its builder.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.SettingModule;
import com.gallavio.td_mine.mvp.contract.SettingContract;
import com.gallavio.td_mine.mvp.ui.activity.SettingActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one SettingActivity; DaggerSettingComponent is its implementation.
 */
@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view instance as SettingContract.View for the whole graph.
         */
        @BindsInstance
        Builder view(SettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
