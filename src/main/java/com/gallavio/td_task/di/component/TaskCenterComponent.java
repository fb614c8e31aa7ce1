/*
 * Assembles the fragment-scoped graph for TaskCenterFragment: the builder takes the fragment's
 * view and the app-wide AppComponent, and inject then fills the fragment's injected members from
 * TaskCenterModule and that dependency.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.di.module.TaskCenterModule;
import com.gallavio.td_task.mvp.contract.TaskCenterContract;
import com.gallavio.td_task.mvp.ui.fragment.TaskCenterFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TaskCenterModule.class)
public interface TaskCenterComponent {
    void inject(TaskCenterFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Whatever is passed here is what every binding asking for TaskCenterContract.View
         * receives.
         */
        @BindsInstance
        Builder view(TaskCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        TaskCenterComponent build();
    }
}
