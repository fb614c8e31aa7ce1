/*
 * Dagger component interface that connects ReportActivity to ReportModule and to the bindings
 * exposed by AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.ReportModule;
import com.gallavio.td_task.mvp.contract.ReportContract;
import com.gallavio.td_task.mvp.ui.activity.ReportActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for ReportActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReportModule.class)
public interface ReportComponent {
    void inject(ReportActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the given view available to ReportModule providers as ReportContract.View.
         */
        @BindsInstance
        Builder view(ReportContract.View view);

        /**
         * Without this call, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        ReportComponent build();

    }
}
