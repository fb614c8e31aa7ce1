/*
 * Dagger component for BellFragment under FragmentScope, joining BellModule with the AppComponent
 * dependency.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.di.module.BellModule;
import com.gallavio.td_task.mvp.contract.BellContract;
import com.gallavio.td_task.mvp.ui.fragment.BellFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BellModule.class)
public interface BellComponent {

    void inject(BellFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(BellContract.View view);

        /**
         * Required: build() fails with IllegalStateException unless this and view were both set.
         */
        Builder appComponent(AppComponent appComponent);

        BellComponent build();

    }
}
