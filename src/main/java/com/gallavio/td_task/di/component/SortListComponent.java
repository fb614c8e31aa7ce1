/*
 * Dagger component interface that joins SortListActivity to SortListModule and to whatever
 * AppComponent exposes.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.SortListModule;
import com.gallavio.td_task.mvp.contract.SortListContract;
import com.gallavio.td_task.mvp.ui.activity.SortListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for SortListActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SortListModule.class)
public interface SortListComponent {
    void inject(SortListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view is what SortListModule providers receive for SortListContract.View.
         */
        @BindsInstance
        Builder view(SortListContract.View view);

        /**
         * build() throws IllegalStateException when this is left unset.
         */
        Builder appComponent(AppComponent appComponent);

        SortListComponent build();

    }
}
