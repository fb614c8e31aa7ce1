/*
 * Dagger component interface that gives PartakeRecordListActivity the bindings of
 * PartakeRecordListModule plus the application-wide ones from AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.PartakeRecordListModule;
import com.gallavio.td_task.mvp.contract.PartakeRecordListContract;
import com.gallavio.td_task.mvp.ui.activity.PartakeRecordListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for PartakeRecordListActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PartakeRecordListModule.class)
public interface PartakeRecordListComponent {
    void inject(PartakeRecordListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view so PartakeRecordListModule providers can request
         * PartakeRecordListContract.View as a parameter.
         */
        @BindsInstance
        Builder view(PartakeRecordListContract.View view);

        Builder appComponent(AppComponent appComponent);

        PartakeRecordListComponent build();

    }
}
