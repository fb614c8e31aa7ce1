/*
 * Dagger graph for one OrderConfirmActivity: inject(...) fills its @Inject fields from
 * OrderConfirmModule, from the objects AppComponent exposes, and from the view given to the
 * builder.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.OrderConfirmModule;
import com.gallavio.td_order.mvp.contract.OrderConfirmContract;
import com.gallavio.td_order.mvp.ui.activity.OrderConfirmActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderConfirmModule.class, dependencies = AppComponent.class)
public interface OrderConfirmComponent {
    void inject(OrderConfirmActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view so module bindings can take it as a parameter; a null argument is
         * rejected.
         */
        @BindsInstance
        Builder view(OrderConfirmContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderConfirmComponent build();
    }
}
