/*
 * Dagger component interface that wires PublishTaskDetailActivity to PublishTaskDetailModule and
 * to the application bindings that AppComponent exposes.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.PublishTaskDetailModule;
import com.gallavio.td_task.mvp.contract.PublishTaskDetailContract;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for PublishTaskDetailActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PublishTaskDetailModule.class)
public interface PublishTaskDetailComponent {
    void inject(PublishTaskDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the given view injectable as PublishTaskDetailContract.View into
         * PublishTaskDetailModule providers.
         */
        @BindsInstance
        Builder view(PublishTaskDetailContract.View view);

        /**
         * Leaving this unset makes build() throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        PublishTaskDetailComponent build();

    }
}
