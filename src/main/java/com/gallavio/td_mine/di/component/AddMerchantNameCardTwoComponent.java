/*
 * Dagger component injecting AddMerchantNameCardTwoActivity; its graph joins
 * AddMerchantNameCardTwoModule, the bound AddMerchantNameCardTwoContract.View and the services
 * exported by AppComponent, all under ActivityScope.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.AddMerchantNameCardTwoModule;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardTwoContract;
import com.gallavio.td_mine.mvp.ui.activity.AddMerchantNameCardTwoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddMerchantNameCardTwoModule.class, dependencies = AppComponent.class)
public interface AddMerchantNameCardTwoComponent {
    void inject(AddMerchantNameCardTwoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the View as an instance lets providers depend on the screen object without a
         * module field holding it.
         */
        @BindsInstance
        Builder view(AddMerchantNameCardTwoContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddMerchantNameCardTwoComponent build();
    }
}
