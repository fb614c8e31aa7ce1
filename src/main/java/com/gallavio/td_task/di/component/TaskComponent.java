/*
 * Dagger component interface that gives TaskFragment the bindings of TaskModule plus those
 * AppComponent exposes.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.di.module.TaskModule;
import com.gallavio.td_task.mvp.contract.TaskContract;
import com.gallavio.td_task.mvp.ui.fragment.TaskFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped component for TaskFragment; the builder needs the view and AppComponent
 * before build().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = TaskModule.class)
public interface TaskComponent {
    void inject(TaskFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view so TaskModule providers can take TaskContract.View.
         */
        @BindsInstance
        Builder view(TaskContract.View view);

        /**
         * Without this call, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        TaskComponent build();

    }
}
