/*
 * Dagger component under ActivityScope for ExpertSquareActivity, built from ExpertSquareModule and
 * the parent AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.ExpertSquareModule;
import com.gallavio.td_task.mvp.contract.ExpertSquareContract;
import com.gallavio.td_task.mvp.ui.activity.ExpertSquareActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExpertSquareModule.class)
public interface ExpertSquareComponent {
    void inject(ExpertSquareActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here is bound as is; Dagger refuses null at this call.
         */
        @BindsInstance
        Builder view(ExpertSquareContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExpertSquareComponent build();

    }
}
