/*
 * Dagger component that injects ExpertCardDetailActivity in activity scope. It takes shared
 * objects from AppComponent and the Model binding from ExpertCardDetailModule.
 */
package com.gallavio.td_expert.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_expert.di.module.ExpertCardDetailModule;
import com.gallavio.td_expert.mvp.contract.ExpertCardDetailContract;
import com.gallavio.td_expert.mvp.ui.activity.ExpertCardDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExpertCardDetailModule.class)
public interface ExpertCardDetailComponent {
    void inject(ExpertCardDetailActivity activit);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as an instance, so it is injected wherever
         * ExpertCardDetailContract.View is required; both view and appComponent must be set before
         * build.
         */
        @BindsInstance
        ExpertCardDetailComponent.Builder view(ExpertCardDetailContract.View view);

        ExpertCardDetailComponent.Builder appComponent(AppComponent appComponent);

        ExpertCardDetailComponent build();

    }
}
