/*
 * Dagger component for CommissionOrderFragment under FragmentScope, combining
 * CommissionOrderModule, the bound CommissionOrderContract.View and services declared on
 * AppComponent.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_mine.di.module.CommissionOrderModule;
import com.gallavio.td_mine.mvp.contract.CommissionOrderContract;
import com.gallavio.td_mine.mvp.ui.fragment.CommissionOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CommissionOrderModule.class, dependencies = AppComponent.class)
public interface CommissionOrderComponent {
    void inject(CommissionOrderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommissionOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both view and appComponent; missing either makes Dagger's build throw, as with
         * the other components here.
         */
        CommissionOrderComponent build();
    }
}
