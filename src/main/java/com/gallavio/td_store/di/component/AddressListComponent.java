/*
 * Wires AddressListActivity's dependencies from the objects AppComponent exposes plus
 * AddressListModule's bindings, and keeps each ActivityScope binding once per built component.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.di.module.AddressListModule;
import com.gallavio.td_store.mvp.contract.AddressListContract;
import com.gallavio.td_store.mvp.ui.activity.AddressListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {AddressListModule.class})
public interface AddressListComponent {
    void inject(AddressListActivity activity);

    //建造者，绑定 View 并构建 Component
    @Component.Builder
    interface Builder {

        /**
         * Makes the given view injectable as AddressListContract.View anywhere in this graph.
         */
        @BindsInstance
        Builder view(AddressListContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails if view or appComponent was never set.
         */
        AddressListComponent build();
    }
}
