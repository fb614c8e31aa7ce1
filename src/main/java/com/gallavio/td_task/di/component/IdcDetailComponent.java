/*
 * Dagger component interface that links IdcDetailActivity to IdcDetailModule and to the bindings
 * AppComponent makes public.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.IdcDetailModule;
import com.gallavio.td_task.mvp.contract.IdcDetailContract;
import com.gallavio.td_task.mvp.ui.activity.IdcDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for IdcDetailActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = IdcDetailModule.class)
public interface IdcDetailComponent {
    void inject(IdcDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the given view injectable into IdcDetailModule providers.
         */
        @BindsInstance
        Builder view(IdcDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        IdcDetailComponent build();

    }
}
