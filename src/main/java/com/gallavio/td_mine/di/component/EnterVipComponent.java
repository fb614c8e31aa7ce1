/*
 * Describes the injection graph for EnterVipFragment, combining EnterVipModule bindings with
 * AppComponent's app-wide objects.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_mine.di.module.EnterVipModule;
import com.gallavio.td_mine.mvp.contract.EnterVipContract;
import com.gallavio.td_mine.mvp.ui.fragment.EnterVipFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope: the graph lives as long as one EnterVipFragment.
 */
@FragmentScope
@Component(modules = EnterVipModule.class, dependencies = AppComponent.class)
public interface EnterVipComponent {
    void inject(EnterVipFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes injectable by type anywhere in this graph.
         */
        @BindsInstance
        Builder view(EnterVipContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both the view and the AppComponent must be set before this succeeds.
         */
        EnterVipComponent build();
    }
}
