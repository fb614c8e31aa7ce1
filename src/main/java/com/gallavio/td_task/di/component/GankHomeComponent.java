/*
 * Dagger component for GankHomeActivity under ActivityScope, joining GankHomeModule with the
 * app-wide AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.GankHomeModule;
import com.gallavio.td_task.mvp.contract.GankHomeContract;
import com.gallavio.td_task.mvp.ui.activity.GankHomeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GankHomeModule.class)
public interface GankHomeComponent {

    void inject(GankHomeActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(GankHomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        GankHomeComponent build();

    }
}
