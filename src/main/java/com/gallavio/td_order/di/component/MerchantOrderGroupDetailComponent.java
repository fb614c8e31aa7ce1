/*
 * Dagger graph for one MerchantOrderGroupDetailActivity that joins MerchantOrderGroupDetailModule,
 * AppComponent and the bound view, then fills the activity's @Inject fields.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.MerchantOrderGroupDetailModule;
import com.gallavio.td_order.mvp.contract.MerchantOrderGroupDetailContract;
import com.gallavio.td_order.mvp.ui.activity.MerchantOrderGroupDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MerchantOrderGroupDetailModule.class, dependencies = AppComponent.class)
public interface MerchantOrderGroupDetailComponent {
    void inject(MerchantOrderGroupDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MerchantOrderGroupDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        MerchantOrderGroupDetailComponent build();
    }
}
