/*
 * Builds the activity-scoped graph for TaskDetailActivity: build() combines the bound view,
 * TaskDetailModule's bindings and the AppComponent, and inject writes the results into the
 * activity's fields.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.TaskDetailModule;
import com.gallavio.td_task.mvp.contract.TaskDetailContract;
import com.gallavio.td_task.mvp.ui.activity.TaskDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 任务详情组件
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TaskDetailModule.class)
public interface TaskDetailComponent {
    void inject(TaskDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TaskDetailContract.View view);

        /**
         * Both this and view must be supplied before build; activity-scoped bindings then live as
         * long as the built component.
         */
        Builder appComponent(AppComponent appComponent);

        TaskDetailComponent build();
    }
}
