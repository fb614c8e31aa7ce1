/*
 * Activity-scoped graph for UpContentActivity: the view passed to the builder and the AppComponent
 * feed UpContentModule's bindings, and inject hands the results to the activity.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.UpContentModule;
import com.gallavio.td_task.mvp.contract.UpContentContract;
import com.gallavio.td_task.mvp.ui.activity.UpContentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpContentModule.class)
public interface UpContentComponent {
    void inject(UpContentActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UpContentContract.View view);

        /**
         * Supplies the application-wide bindings this graph depends on; build() cannot succeed
         * without it.
         */
        Builder appComponent(AppComponent appComponent);

        UpContentComponent build();
    }
}
