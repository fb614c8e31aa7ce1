/*
 * Dagger graph for one SignInActivity that combines SignInModule with AppComponent and the bound
 * view, then writes them into the activity's @Inject fields.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.SignInModule;
import com.gallavio.td_order.mvp.contract.SignInContract;
import com.gallavio.td_order.mvp.ui.activity.SignInActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SignInModule.class, dependencies = AppComponent.class)
public interface SignInComponent {
    void inject(SignInActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SignInContract.View view);

        Builder appComponent(AppComponent appComponent);

        SignInComponent build();
    }
}
