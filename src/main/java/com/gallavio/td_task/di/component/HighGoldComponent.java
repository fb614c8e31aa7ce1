/*
 * Dagger component for HighGoldActivity under ActivityScope, joining HighGoldModule with the
 * AppComponent it depends on.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.HighGoldModule;
import com.gallavio.td_task.mvp.contract.HighGoldContract;
import com.gallavio.td_task.mvp.ui.activity.HighGoldActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HighGoldModule.class)
public interface HighGoldComponent {
    void inject(HighGoldActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(HighGoldContract.View view);

        /**
         * Required, like view; build() throws IllegalStateException if either was not called.
         */
        Builder appComponent(AppComponent appComponent);

        HighGoldComponent build();

    }
}
