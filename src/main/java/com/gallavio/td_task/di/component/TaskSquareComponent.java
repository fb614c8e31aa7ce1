/*
 * Wires TaskSquareActivity's dependencies: the builder collects the screen's view and the
 * AppComponent, build() joins them with TaskSquareModule, and inject fills the activity.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.TaskSquareModule;
import com.gallavio.td_task.mvp.contract.TaskSquareContract;
import com.gallavio.td_task.mvp.ui.activity.TaskSquareActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TaskSquareModule.class)
public interface TaskSquareComponent {
    /**
     * Call only on a component built with both view and appComponent set; activity-scoped objects
     * are shared by everything this one component injects.
     */
    void inject(TaskSquareActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TaskSquareContract.View view);

        Builder appComponent(AppComponent appComponent);

        TaskSquareComponent build();
    }
}
