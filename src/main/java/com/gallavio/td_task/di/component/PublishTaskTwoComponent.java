/*
 * Dagger component interface that joins PublishTaskTwoActivity to PublishTaskTwoModule and to the
 * bindings made public by AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.PublishTaskTwoModule;
import com.gallavio.td_task.mvp.contract.PublishTaskTwoContract;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskTwoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for PublishTaskTwoActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PublishTaskTwoModule.class)
public interface PublishTaskTwoComponent {
    void inject(PublishTaskTwoActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the given view injectable as PublishTaskTwoContract.View into module providers.
         */
        @BindsInstance
        Builder view(PublishTaskTwoContract.View view);

        /**
         * build() throws IllegalStateException when this was never set.
         */
        Builder appComponent(AppComponent appComponent);

        PublishTaskTwoComponent build();

    }
}
