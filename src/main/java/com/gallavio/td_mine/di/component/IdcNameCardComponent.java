/*
 * Dagger component for an IdcNameCardActivity that joins IdcNameCardModule with the bindings
 * AppComponent exposes; the builder takes the view and the app component.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.IdcNameCardModule;
import com.gallavio.td_mine.mvp.contract.IdcNameCardContract;
import com.gallavio.td_mine.mvp.ui.activity.IdcNameCardActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one IdcNameCardActivity; DaggerIdcNameCardComponent is its implementation.
 */
@ActivityScope
@Component(modules = IdcNameCardModule.class, dependencies = AppComponent.class)
public interface IdcNameCardComponent {
    void inject(IdcNameCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(IdcNameCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        IdcNameCardComponent build();
    }
}
