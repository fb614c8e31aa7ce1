/*
 * Dagger component interface that links StoreDetailActivity to StoreDetailModule and to the
 * application bindings exposed by AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.StoreDetailModule;
import com.gallavio.td_task.mvp.contract.StoreDetailContract;
import com.gallavio.td_task.mvp.ui.activity.StoreDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for StoreDetailActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreDetailModule.class)
public interface StoreDetailComponent {
    void inject(StoreDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the given view injectable as StoreDetailContract.View into module providers.
         */
        @BindsInstance
        Builder view(StoreDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreDetailComponent build();

    }
}
