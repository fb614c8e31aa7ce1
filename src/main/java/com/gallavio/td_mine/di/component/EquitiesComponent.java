/*
 * Dagger component that assembles the graph for an EquitiesActivity from EquitiesModule and from
 * the bindings AppComponent exposes. The activity's view is handed in through the builder.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.EquitiesModule;
import com.gallavio.td_mine.mvp.contract.EquitiesContract;
import com.gallavio.td_mine.mvp.ui.activity.EquitiesActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one EquitiesActivity; DaggerEquitiesComponent is its implementation.
 */
@ActivityScope
@Component(modules = EquitiesModule.class, dependencies = AppComponent.class)
public interface EquitiesComponent {
    void inject(EquitiesActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this exact view the one injected wherever EquitiesContract.View is requested in
         * this graph.
         */
        @BindsInstance
        Builder view(EquitiesContract.View view);

        Builder appComponent(AppComponent appComponent);

        EquitiesComponent build();
    }
}
