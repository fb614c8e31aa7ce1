/*
 * Dagger component interface that wires HomeSortListActivity to HomeSortListModule plus the
 * application-wide bindings of AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.HomeSortListModule;
import com.gallavio.td_task.mvp.contract.HomeSortListContract;
import com.gallavio.td_task.mvp.ui.activity.HomeSortListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for HomeSortListActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeSortListModule.class)
public interface HomeSortListComponent {
    void inject(HomeSortListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view is what HomeSortListModule providers receive when they ask for
         * HomeSortListContract.View.
         */
        @BindsInstance
        Builder view(HomeSortListContract.View view);

        /**
         * Leaving this unset makes build() throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        HomeSortListComponent build();

    }
}
