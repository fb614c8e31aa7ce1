/*
 * Dagger component interface that wires SearchServiceListActivity to SearchServiceListModule and
 * to the application-wide bindings that AppComponent makes public.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.SearchServiceListModule;
import com.gallavio.td_task.mvp.contract.SearchServiceListContract;
import com.gallavio.td_task.mvp.ui.activity.SearchServiceListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for SearchServiceListActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchServiceListModule.class)
public interface SearchServiceListComponent {
    void inject(SearchServiceListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view so the SearchServiceListModule providers can request
         * SearchServiceListContract.View as a parameter.
         */
        @BindsInstance
        Builder view(SearchServiceListContract.View view);

        /**
         * If this is never called, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        SearchServiceListComponent build();

    }
}
