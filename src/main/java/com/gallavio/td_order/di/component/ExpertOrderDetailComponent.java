/*
 * Dagger graph for one ExpertOrderDetailActivity that merges ExpertOrderDetailModule with
 * AppComponent and the bound view, then fills the activity's @Inject fields.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.ExpertOrderDetailModule;
import com.gallavio.td_order.mvp.contract.ExpertOrderDetailContract;
import com.gallavio.td_order.mvp.ui.activity.ExpertOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ExpertOrderDetailModule.class, dependencies = AppComponent.class)
public interface ExpertOrderDetailComponent {
    void inject(ExpertOrderDetailActivity activity);

    /**
     * build() requires both view(...) and appComponent(...); if either is missing, the generated
     * builder throws IllegalStateException, and a null view is rejected when it is bound.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ExpertOrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExpertOrderDetailComponent build();
    }
}
