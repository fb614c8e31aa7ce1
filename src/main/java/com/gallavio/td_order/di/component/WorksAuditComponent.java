/*
 * Dagger graph for one WorksAuditActivity that joins WorksAuditModule, AppComponent and the bound
 * view, then fills the activity's @Inject fields.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.WorksAuditModule;
import com.gallavio.td_order.mvp.contract.WorksAuditContract;
import com.gallavio.td_order.mvp.ui.activity.WorksAuditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WorksAuditModule.class, dependencies = AppComponent.class)
public interface WorksAuditComponent {
    void inject(WorksAuditActivity activity);

    /**
     * build() requires both view(...) and appComponent(...), otherwise the generated builder
     * throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WorksAuditContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorksAuditComponent build();
    }
}
