/*
 * Dagger component that wires an ExchangeActivity: ExchangeModule supplies its bindings,
 * AppComponent supplies app-wide ones, and the builder takes the view.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.ExchangeModule;
import com.gallavio.td_mine.mvp.contract.ExchangeContract;
import com.gallavio.td_mine.mvp.ui.activity.ExchangeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one ExchangeActivity; DaggerExchangeComponent is its implementation.
 */
@ActivityScope
@Component(modules = ExchangeModule.class, dependencies = AppComponent.class)
public interface ExchangeComponent {
    void inject(ExchangeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ExchangeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExchangeComponent build();
    }
}
