/*
 * Dagger component for CollectListActivity; build it from a CollectListContract.View plus an
 * AppComponent, then inject fills the activity's injectable members from CollectListModule and the
 * app graph.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.CollectListModule;
import com.gallavio.td_mine.mvp.contract.CollectListContract;
import com.gallavio.td_mine.mvp.ui.activity.CollectListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CollectListModule.class, dependencies = AppComponent.class)
public interface CollectListComponent {
    void inject(CollectListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound by instance, so this one call supplies the View to every binding needing it.
         */
        @BindsInstance
        Builder view(CollectListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CollectListComponent build();
    }
}
