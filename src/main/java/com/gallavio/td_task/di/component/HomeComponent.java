/*
 * Dagger component for HomeFragment under FragmentScope, combining HomeModule with the parent
 * AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.di.module.HomeModule;
import com.gallavio.td_task.mvp.contract.HomeContract;
import com.gallavio.td_task.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {

    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The caller's view is bound directly; passing null fails at this call.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();

    }
}
