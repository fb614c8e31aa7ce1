/*
 * Creates the activity-scoped graph for UpResultActivity from a bound UpResultContract.View,
 * UpResultModule and the AppComponent; inject then populates the activity's injected fields.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.UpResultModule;
import com.gallavio.td_task.mvp.contract.UpResultContract;
import com.gallavio.td_task.mvp.ui.activity.UpResultActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 上传结果组件
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpResultModule.class)
public interface UpResultComponent {
    void inject(UpResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes available to UpResultModule's providers as an injectable
         * parameter.
         */
        @BindsInstance
        Builder view(UpResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        UpResultComponent build();
    }
}
