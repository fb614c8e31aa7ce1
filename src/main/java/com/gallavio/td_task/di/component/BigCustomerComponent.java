/*
 * Dagger component under ActivityScope for BigCustomerActivity, pairing BigCustomerModule with the
 * parent AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.BigCustomerModule;
import com.gallavio.td_task.mvp.contract.BigCustomerContract;
import com.gallavio.td_task.mvp.ui.activity.BigCustomerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BigCustomerModule.class)
public interface BigCustomerComponent {

    void inject(BigCustomerActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The caller's view is bound directly, so no module has to provide it; null is rejected
         * here.
         */
        @BindsInstance
        Builder view(BigCustomerContract.View view);

        Builder appComponent(AppComponent appComponent);

        BigCustomerComponent build();

    }
}
