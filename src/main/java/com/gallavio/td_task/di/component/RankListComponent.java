/*
 * Dagger component interface that wires RankListFragment to RankListModule together with whatever
 * AppComponent exposes.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.di.module.RankListModule;
import com.gallavio.td_task.mvp.contract.RankListContract;
import com.gallavio.td_task.mvp.ui.fragment.RankListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped component for RankListFragment; the builder needs the view and AppComponent
 * before build().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = RankListModule.class)
public interface RankListComponent {
    void inject(RankListFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view so RankListModule providers can take RankListContract.View.
         */
        @BindsInstance
        Builder view(RankListContract.View view);

        Builder appComponent(AppComponent appComponent);

        RankListComponent build();

    }
}
