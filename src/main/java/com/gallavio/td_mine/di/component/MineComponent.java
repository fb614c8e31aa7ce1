/*
 * Dagger component for a MineFragment that combines MineModule with the bindings AppComponent
 * exposes and takes the fragment's view through its builder.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_mine.di.module.MineModule;
import com.gallavio.td_mine.mvp.contract.MineContract;
import com.gallavio.td_mine.mvp.ui.fragment.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope: the graph lives as long as one MineFragment.
 */
@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MineContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set first.
         */
        MineComponent build();
    }
}
