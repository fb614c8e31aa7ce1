/*
 * Dagger component for EsotericaMerchantActivity under ActivityScope, wiring
 * EsotericaMerchantModule to the AppComponent it depends on.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.EsotericaMerchantModule;
import com.gallavio.td_task.mvp.contract.EsotericaMerchantContract;
import com.gallavio.td_task.mvp.ui.activity.EsotericaMerchantActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EsotericaMerchantModule.class)
public interface EsotericaMerchantComponent {
    void inject(EsotericaMerchantActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(EsotericaMerchantContract.View view);

        /**
         * Required before build(), as is view; a missing one makes build() throw
         * IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        EsotericaMerchantComponent build();

    }
}
