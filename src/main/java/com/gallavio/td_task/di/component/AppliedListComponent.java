/*
 * Dagger component that injects AppliedListActivity from AppliedListModule and the parent
 * AppComponent, under ActivityScope.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.AppliedListModule;
import com.gallavio.td_task.mvp.contract.AppliedListContract;
import com.gallavio.td_task.mvp.ui.activity.AppliedListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AppliedListModule.class)
public interface AppliedListComponent {
    void inject(AppliedListActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(AppliedListContract.View view);

        /**
         * build() throws IllegalStateException if view or appComponent was not set, so both calls
         * must come first.
         */
        Builder appComponent(AppComponent appComponent);

        AppliedListComponent build();
    }
}
