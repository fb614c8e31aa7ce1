/*
 * Dagger component for an IdentityCardActivity whose graph is made of IdentityCardModule and
 * AppComponent's exposed bindings; the builder receives the view.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.IdentityCardModule;
import com.gallavio.td_mine.mvp.contract.IdentityCardContract;
import com.gallavio.td_mine.mvp.ui.activity.IdentityCardActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one IdentityCardActivity; DaggerIdentityCardComponent is its implementation.
 */
@ActivityScope
@Component(modules = IdentityCardModule.class, dependencies = AppComponent.class)
public interface IdentityCardComponent {
    void inject(IdentityCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(IdentityCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Checks that view and appComponent were both given and throws IllegalStateException if
         * not, then returns a new component.
         */
        IdentityCardComponent build();
    }
}
