/*
 * Dagger component interface that gives SearchActivity the bindings of SearchModule plus those
 * AppComponent exposes.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.SearchModule;
import com.gallavio.td_task.mvp.contract.SearchContract;
import com.gallavio.td_task.mvp.ui.activity.SearchActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for SearchActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here is the SearchContract.View binding that module providers receive.
         */
        @BindsInstance
        Builder view(SearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchComponent build();

    }
}
