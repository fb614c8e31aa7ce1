/*
 * Dagger component that injects ConfigVideoFragmentActivity under ActivityScope, with bindings
 * from ConfigVideoFragmentModule, the bound ConfigVideoFragmentContract.View and AppComponent's
 * provision methods.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.ConfigVideoFragmentModule;
import com.gallavio.td_mine.mvp.contract.ConfigVideoFragmentContract;
import com.gallavio.td_mine.mvp.ui.activity.ConfigVideoFragmentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ConfigVideoFragmentModule.class, dependencies = AppComponent.class)
public interface ConfigVideoFragmentComponent {
    /**
     * The parameter is an activity type, so this graph targets ConfigVideoFragmentActivity rather
     * than a fragment.
     */
    void inject(ConfigVideoFragmentActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ConfigVideoFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        ConfigVideoFragmentComponent build();
    }
}
