/*
 * Dagger component for a LogoutAccountTwoActivity that draws on LogoutAccountTwoModule and on the
 * bindings AppComponent exposes, with the view set through the builder.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.LogoutAccountTwoModule;
import com.gallavio.td_mine.mvp.contract.LogoutAccountTwoContract;
import com.gallavio.td_mine.mvp.ui.activity.LogoutAccountTwoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one LogoutAccountTwoActivity; DaggerLogoutAccountTwoComponent is its implementation.
 */
@ActivityScope
@Component(modules = LogoutAccountTwoModule.class, dependencies = AppComponent.class)
public interface LogoutAccountTwoComponent {
    void inject(LogoutAccountTwoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LogoutAccountTwoContract.View view);

        /**
         * Must be called before build(); only what AppComponent exposes through its provision
         * methods can be injected from it.
         */
        Builder appComponent(AppComponent appComponent);

        LogoutAccountTwoComponent build();
    }
}
