/*
 * Dagger graph for one MerchantOrderDetailActivity: inject(...) fills its @Inject fields from
 * MerchantOrderDetailModule, from the objects AppComponent exposes, and from the bound view.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.MerchantOrderDetailModule;
import com.gallavio.td_order.mvp.contract.MerchantOrderDetailContract;
import com.gallavio.td_order.mvp.ui.activity.MerchantOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MerchantOrderDetailModule.class, dependencies = AppComponent.class)
public interface MerchantOrderDetailComponent {
    void inject(MerchantOrderDetailActivity activity);

    /**
     * Both builder setters must be called before build(); a missing one makes the generated
     * builder throw IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MerchantOrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        MerchantOrderDetailComponent build();
    }
}
