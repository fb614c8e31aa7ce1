/*
 * Dagger component under ActivityScope for GroupListActivity, built from GroupListModule and the
 * app-wide AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.GroupListModule;
import com.gallavio.td_task.mvp.contract.GroupListContract;
import com.gallavio.td_task.mvp.ui.activity.GroupListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GroupListModule.class)
public interface GroupListComponent {
    void inject(GroupListActivity activity);
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(GroupListContract.View view);

        Builder appComponent(AppComponent appComponent);

        GroupListComponent build();
    }
}
