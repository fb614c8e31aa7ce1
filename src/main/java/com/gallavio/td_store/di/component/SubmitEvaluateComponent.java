/*
 * Dependency graph for SubmitEvaluateActivity that merges SubmitEvaluateModule with what
 * AppComponent exposes; ActivityScope instances are shared only inside one component.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.di.module.SubmitEvaluateModule;
import com.gallavio.td_store.mvp.contract.SubmitEvaluateContract;
import com.gallavio.td_store.mvp.ui.activity.SubmitEvaluateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SubmitEvaluateModule.class})
public interface SubmitEvaluateComponent {
    void inject(SubmitEvaluateActivity activity);

    //建造者，绑定 View 并构建 Component
    @Component.Builder
    interface Builder {

        /**
         * Supplies the SubmitEvaluateContract.View instance that the graph hands out wherever that
         * type is requested.
         */
        @BindsInstance
        Builder view(SubmitEvaluateContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        /**
         * Building fails if either setter was skipped.
         */
        SubmitEvaluateComponent build();
    }
}
