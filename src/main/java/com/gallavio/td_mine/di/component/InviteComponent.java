/*
 * Dagger component for an InviteActivity that combines InviteModule with AppComponent's exposed
 * bindings and takes the view through its builder.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.InviteModule;
import com.gallavio.td_mine.mvp.contract.InviteContract;
import com.gallavio.td_mine.mvp.ui.activity.InviteActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one InviteActivity; DaggerInviteComponent is its implementation.
 */
@ActivityScope
@Component(modules = InviteModule.class, dependencies = AppComponent.class)
public interface InviteComponent {
    void inject(InviteActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is the instance injected wherever InviteContract.View is requested
         * in this graph.
         */
        @BindsInstance
        Builder view(InviteContract.View view);

        Builder appComponent(AppComponent appComponent);

        InviteComponent build();
    }
}
