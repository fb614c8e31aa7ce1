/*
 * Dagger component under ActivityScope for CaseDetailWebActivity, combining CaseDetailWebModule
 * with the AppComponent dependency.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.CaseDetailWebModule;
import com.gallavio.td_task.mvp.contract.CaseDetailWebContract;
import com.gallavio.td_task.mvp.ui.activity.CaseDetailWebActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CaseDetailWebModule.class)
public interface CaseDetailWebComponent {
    void inject(CaseDetailWebActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as passed in; Dagger refuses null at this call.
         */
        @BindsInstance
        Builder view(CaseDetailWebContract.View view);

        Builder appComponent(AppComponent appComponent);

        CaseDetailWebComponent build();

    }
}
