/*
 * Dagger graph for one AddApplyActivity that joins AddApplyModule, the app-wide AppComponent and
 * the bound view, then fills the activity's @Inject fields from them.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.AddApplyModule;
import com.gallavio.td_order.mvp.contract.AddApplyContract;
import com.gallavio.td_order.mvp.ui.activity.AddApplyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddApplyModule.class, dependencies = AppComponent.class)
public interface AddApplyComponent {
    void inject(AddApplyActivity activity);

    /**
     * build() needs both view(...) and appComponent(...) first; Dagger's generated builder throws
     * IllegalStateException when either one is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddApplyContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddApplyComponent build();
    }
}
