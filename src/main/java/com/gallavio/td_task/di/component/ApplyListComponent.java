/*
 * Dagger component under ActivityScope that fills ApplyListActivity from ApplyListModule, with
 * AppComponent supplying app-wide objects.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.ApplyListModule;
import com.gallavio.td_task.mvp.contract.ApplyListContract;
import com.gallavio.td_task.mvp.ui.activity.ApplyListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyListModule.class)
public interface ApplyListComponent {
    void inject(ApplyListActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(ApplyListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ApplyListComponent build();
    }
}
