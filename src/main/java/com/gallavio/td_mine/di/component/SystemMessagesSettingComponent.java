/*
 * Dagger component for a SystemMessagesSettingActivity that merges SystemMessagesSettingModule
 * with the bindings AppComponent exposes; the builder receives the view.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.SystemMessagesSettingModule;
import com.gallavio.td_mine.mvp.contract.SystemMessagesSettingContract;
import com.gallavio.td_mine.mvp.ui.activity.SystemMessagesSettingActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one SystemMessagesSettingActivity; DaggerSystemMessagesSettingComponent is its implementation.
 */
@ActivityScope
@Component(modules = SystemMessagesSettingModule.class, dependencies = AppComponent.class)
public interface SystemMessagesSettingComponent {
    void inject(SystemMessagesSettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SystemMessagesSettingContract.View view);

        /**
         * Without this call, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        SystemMessagesSettingComponent build();
    }
}
