/*
 * Declares the injection graph for EditUserInfoActivity, taking app-wide objects from AppComponent
 * and page-level bindings from EditUserInfoModule.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.EditUserInfoModule;
import com.gallavio.td_mine.mvp.contract.EditUserInfoContract;
import com.gallavio.td_mine.mvp.ui.activity.EditUserInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one EditUserInfoActivity; DaggerEditUserInfoComponent is its implementation.
 */
@ActivityScope
@Component(modules = EditUserInfoModule.class, dependencies = AppComponent.class)
public interface EditUserInfoComponent {
    void inject(EditUserInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes a binding that the module and presenter can request by type.
         */
        @BindsInstance
        Builder view(EditUserInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails unless both view and appComponent were supplied.
         */
        EditUserInfoComponent build();
    }
}
