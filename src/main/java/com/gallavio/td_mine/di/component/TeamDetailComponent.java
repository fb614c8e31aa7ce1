/*
 * Dagger component for a TeamDetailActivity that draws on TeamDetailModule and AppComponent's
 * exposed bindings, with the view handed to the builder.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.TeamDetailModule;
import com.gallavio.td_mine.mvp.contract.TeamDetailContract;
import com.gallavio.td_mine.mvp.ui.activity.TeamDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one TeamDetailActivity; DaggerTeamDetailComponent is its implementation.
 */
@ActivityScope
@Component(modules = TeamDetailModule.class, dependencies = AppComponent.class)
public interface TeamDetailComponent {
    void inject(TeamDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TeamDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing; each call builds a new
         * component.
         */
        TeamDetailComponent build();
    }
}
