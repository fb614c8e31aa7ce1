/*
 * Dagger component that injects ChangePhoneActivity using ChangePhoneModule, the
 * ChangePhoneContract.View bound through its builder, and AppComponent's provision methods.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.ChangePhoneModule;
import com.gallavio.td_mine.mvp.contract.ChangePhoneContract;
import com.gallavio.td_mine.mvp.ui.activity.ChangePhoneActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChangePhoneModule.class, dependencies = AppComponent.class)
public interface ChangePhoneComponent {
    void inject(ChangePhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChangePhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent is still unset, so configure the builder fully before
         * building.
         */
        ChangePhoneComponent build();
    }
}
