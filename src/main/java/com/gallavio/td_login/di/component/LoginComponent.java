/*
 * Activity-scoped component that injects LoginActivity. Its builder binds the view as an instance
 * and takes AppComponent as a dependency, and both must be set before build.
 */
package com.gallavio.td_login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_login.di.module.LoginModule;
import com.gallavio.td_login.mvp.contract.LoginContract;
import com.gallavio.td_login.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * Fills the activity's presenter and its Unused field.
     */
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
