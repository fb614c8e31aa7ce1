/*
 * Dagger graph for one InventoryListActivity that joins InventoryListModule, AppComponent and the
 * bound view, then fills the activity's @Inject fields from them.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.InventoryListModule;
import com.gallavio.td_order.mvp.contract.InventoryListContract;
import com.gallavio.td_order.mvp.ui.activity.InventoryListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InventoryListModule.class, dependencies = AppComponent.class)
public interface InventoryListComponent {
    void inject(InventoryListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InventoryListContract.View view);

        Builder appComponent(AppComponent appComponent);

        InventoryListComponent build();
    }
}
