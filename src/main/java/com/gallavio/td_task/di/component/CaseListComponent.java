/*
 * Dagger component for CaseListActivity under ActivityScope, wiring CaseListModule to the app-wide
 * AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.CaseListModule;
import com.gallavio.td_task.mvp.contract.CaseListContract;
import com.gallavio.td_task.mvp.ui.activity.CaseListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CaseListModule.class)
public interface CaseListComponent {
    void inject(CaseListActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(CaseListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CaseListComponent build();
    }
}
