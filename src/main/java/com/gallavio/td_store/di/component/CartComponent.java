/*
 * Declares the graph that fills CartActivity's injected fields from CartModule and the
 * application-wide AppComponent.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.di.module.CartModule;
import com.gallavio.td_store.mvp.contract.CartContract;
import com.gallavio.td_store.mvp.ui.activity.CartActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Any scoped binding in CartModule must also use ActivityScope, and it lives as long as one built
 * component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {CartModule.class})
public interface CartComponent {
    void inject(CartActivity activity);

    //建造者，绑定 View 并构建 Component
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(CartContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        /**
         * Call this only after both setters, or building fails.
         */
        CartComponent build();
    }
}
