/*
 * Dagger component interface that connects LookImageListFragment to LookImageListModule and to the
 * bindings AppComponent exposes.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.di.module.LookImageListModule;
import com.gallavio.td_task.mvp.contract.LookImageListContract;
import com.gallavio.td_task.mvp.ui.fragment.LookImageListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped component for LookImageListFragment; the builder needs the view and AppComponent
 * before build().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = LookImageListModule.class)
public interface LookImageListComponent {
    void inject(LookImageListFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here is the LookImageListContract.View that module providers receive.
         */
        @BindsInstance
        Builder view(LookImageListContract.View view);

        /**
         * Without this call, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        LookImageListComponent build();

    }
}
