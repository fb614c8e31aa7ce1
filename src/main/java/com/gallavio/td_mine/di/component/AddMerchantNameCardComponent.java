/*
 * Wires AddMerchantNameCardActivity through Dagger; ActivityScope means scoped bindings from
 * AddMerchantNameCardModule live exactly as long as one built component instance.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.AddMerchantNameCardModule;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardContract;
import com.gallavio.td_mine.mvp.ui.activity.AddMerchantNameCardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddMerchantNameCardModule.class, dependencies = AppComponent.class)
public interface AddMerchantNameCardComponent {
    void inject(AddMerchantNameCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddMerchantNameCardContract.View view);

        /**
         * AppComponent is a component dependency, so only the services it declares as provision
         * methods reach this graph.
         */
        Builder appComponent(AppComponent appComponent);

        AddMerchantNameCardComponent build();
    }
}
