/*
 * Dagger component interface that links RankingListActivity to RankingListModule and to the
 * application bindings of AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.RankingListModule;
import com.gallavio.td_task.mvp.contract.RankingListContract;
import com.gallavio.td_task.mvp.ui.activity.RankingListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for RankingListActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RankingListModule.class)
public interface RankingListComponent {
    void inject(RankingListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view is what RankingListModule providers receive for RankingListContract.View.
         */
        @BindsInstance
        Builder view(RankingListContract.View view);

        /**
         * Leaving this unset makes build() throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        RankingListComponent build();

    }
}
