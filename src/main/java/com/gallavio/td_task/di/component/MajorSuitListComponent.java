/*
 * Dagger component interface that wires MajorSuitListActivity to MajorSuitListModule and to the
 * application-wide AppComponent bindings.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.MajorSuitListModule;
import com.gallavio.td_task.mvp.contract.MajorSuitListContract;
import com.gallavio.td_task.mvp.ui.activity.MajorSuitListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for MajorSuitListActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MajorSuitListModule.class)
public interface MajorSuitListComponent {
    void inject(MajorSuitListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view so MajorSuitListModule providers can take MajorSuitListContract.View.
         */
        @BindsInstance
        Builder view(MajorSuitListContract.View view);

        Builder appComponent(AppComponent appComponent);

        MajorSuitListComponent build();

    }
}
