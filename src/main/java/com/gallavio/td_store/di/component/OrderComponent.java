/*
 * Fragment-scoped graph that injects OrderFragment with AppComponent services and OrderModule
 * bindings; each new component yields new scoped instances.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_store.di.module.OrderModule;
import com.gallavio.td_store.mvp.contract.OrderContract;
import com.gallavio.td_store.mvp.ui.fragment.OrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {OrderModule.class})
public interface OrderComponent {
    void inject(OrderFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given OrderContract.View instance for the whole graph.
         */
        @BindsInstance
        Builder view(OrderContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        /**
         * Both builder setters must be called first, or building fails.
         */
        OrderComponent build();
    }
}
