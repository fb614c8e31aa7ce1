/*
 * Dagger component for a StreamDetailsActivity, built from StreamDetailsModule plus AppComponent's
 * exposed bindings, with the view passed to the builder.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.StreamDetailsModule;
import com.gallavio.td_mine.mvp.contract.StreamDetailsContract;
import com.gallavio.td_mine.mvp.ui.activity.StreamDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one StreamDetailsActivity; DaggerStreamDetailsComponent is its implementation.
 */
@ActivityScope
@Component(modules = StreamDetailsModule.class, dependencies = AppComponent.class)
public interface StreamDetailsComponent {
    void inject(StreamDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is injected wherever StreamDetailsContract.View is requested, and a
         * null argument throws.
         */
        @BindsInstance
        Builder view(StreamDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        StreamDetailsComponent build();
    }
}
