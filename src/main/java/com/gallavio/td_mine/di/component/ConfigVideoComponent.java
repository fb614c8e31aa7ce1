/*
 * Dagger component for ConfigVideoActivity; its Builder takes the ConfigVideoContract.View and
 * AppComponent, and inject then supplies the activity's dependencies under ActivityScope.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.ConfigVideoModule;
import com.gallavio.td_mine.mvp.contract.ConfigVideoContract;
import com.gallavio.td_mine.mvp.ui.activity.ConfigVideoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ConfigVideoModule.class, dependencies = AppComponent.class)
public interface ConfigVideoComponent {
    void inject(ConfigVideoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ConfigVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each build yields an independent graph, so ActivityScope bindings are not shared between
         * instances.
         */
        ConfigVideoComponent build();
    }
}
