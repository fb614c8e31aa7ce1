/*
 * Dagger component for an ExpertNameCardActivity that draws on ExpertNameCardModule and on
 * AppComponent's exposed bindings; the view enters through the builder.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.ExpertNameCardModule;
import com.gallavio.td_mine.mvp.contract.ExpertNameCardContract;
import com.gallavio.td_mine.mvp.ui.activity.ExpertNameCardActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one ExpertNameCardActivity; DaggerExpertNameCardComponent is its implementation.
 */
@ActivityScope
@Component(modules = ExpertNameCardModule.class, dependencies = AppComponent.class)
public interface ExpertNameCardComponent {
    void inject(ExpertNameCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ExpertNameCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExpertNameCardComponent build();
    }
}
