/*
 * Activity-scoped graph for TaskListActivity, built from the bound view, TaskListModule and
 * AppComponent; the activity calls inject on the built component to receive its members.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.TaskListModule;
import com.gallavio.td_task.mvp.contract.TaskListContract;
import com.gallavio.td_task.mvp.ui.activity.TaskListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TaskListModule.class)
public interface TaskListComponent {
    void inject(TaskListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view here lets module providers take TaskListContract.View as a parameter.
         */
        @BindsInstance
        Builder view(TaskListContract.View view);

        Builder appComponent(AppComponent appComponent);

        TaskListComponent build();
    }
}
