/*
 * Dagger contract for injecting BindingAccountActivity; DaggerBindingAccountComponent implements
 * it, building a presenter from BindingAccountModel, the bound View and a request map from
 * BindingAccountModule.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.BindingAccountModule;
import com.gallavio.td_mine.mvp.contract.BindingAccountContract;
import com.gallavio.td_mine.mvp.ui.activity.BindingAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindingAccountModule.class, dependencies = AppComponent.class)
public interface BindingAccountComponent {
    void inject(BindingAccountActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BindingAccountContract.View view);

        /**
         * The implementing Builder rejects null here immediately with checkNotNull.
         */
        Builder appComponent(AppComponent appComponent);

        BindingAccountComponent build();
    }
}
