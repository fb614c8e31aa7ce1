/*
 * Dagger component for CaseDetailActivity under ActivityScope, built from CaseDetailModule and the
 * app-wide AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.CaseDetailModule;
import com.gallavio.td_task.mvp.contract.CaseDetailContract;
import com.gallavio.td_task.mvp.ui.activity.CaseDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CaseDetailModule.class)
public interface CaseDetailComponent {
    void inject(CaseDetailActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(CaseDetailContract.View view);

        /**
         * Both this and view must be set before build(), which otherwise throws
         * IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        CaseDetailComponent build();
    }
}
