/*
 * Dagger graph for one ContractListActivity: inject(...) fills the activity's @Inject fields from
 * ContractListModule, from the objects AppComponent exposes, and from the view bound through the
 * builder.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.ContractListModule;
import com.gallavio.td_order.mvp.contract.ContractListContract;
import com.gallavio.td_order.mvp.ui.activity.ContractListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ContractListModule.class, dependencies = AppComponent.class)
public interface ContractListComponent {
    void inject(ContractListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ContractListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ContractListComponent build();
    }
}
