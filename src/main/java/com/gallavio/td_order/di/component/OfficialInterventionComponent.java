/*
 * Dagger graph for one OfficialInterventionActivity that merges OfficialInterventionModule with
 * AppComponent and the bound view, then writes them into the activity's @Inject fields.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.OfficialInterventionModule;
import com.gallavio.td_order.mvp.contract.OfficialInterventionContract;
import com.gallavio.td_order.mvp.ui.activity.OfficialInterventionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OfficialInterventionModule.class, dependencies = AppComponent.class)
public interface OfficialInterventionComponent {
    void inject(OfficialInterventionActivity activity);

    /**
     * build() needs both view(...) and appComponent(...); without either, the generated builder
     * throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OfficialInterventionContract.View view);

        Builder appComponent(AppComponent appComponent);

        OfficialInterventionComponent build();
    }
}
