/*
 * Dagger graph for one EvaluateActivity that joins EvaluateModule with AppComponent and the bound
 * view, then fills the activity's @Inject fields.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.EvaluateModule;
import com.gallavio.td_order.mvp.contract.EvaluateContract;
import com.gallavio.td_order.mvp.ui.activity.EvaluateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EvaluateModule.class, dependencies = AppComponent.class)
public interface EvaluateComponent {
    void inject(EvaluateActivity activity);

    /**
     * Both view(...) and appComponent(...) must be called before build(); otherwise the generated
     * builder throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EvaluateContract.View view);

        Builder appComponent(AppComponent appComponent);

        EvaluateComponent build();
    }
}
