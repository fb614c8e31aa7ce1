/*
 * Dagger component that injects ExpertFragment in fragment scope, using AppComponent and
 * ExpertModule, whose layout manager and adapter are created once per component instance.
 */
package com.gallavio.td_expert.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_expert.di.module.ExpertModule;
import com.gallavio.td_expert.mvp.contract.ExpertContract;
import com.gallavio.td_expert.mvp.ui.fragment.ExpertFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ExpertModule.class)
public interface ExpertComponent {
    void inject(ExpertFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Bound instance that ExpertModule's provider methods receive as their view argument.
         */
        @BindsInstance
        ExpertComponent.Builder view(ExpertContract.View view);

        ExpertComponent.Builder appComponent(AppComponent appComponent);

        ExpertComponent build();

    }
}
