/*
 * Dagger component that injects ComposeVideoActivity, sourcing bindings from ComposeVideoModule,
 * the builder-supplied ComposeVideoContract.View and AppComponent.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.ComposeVideoModule;
import com.gallavio.td_mine.mvp.contract.ComposeVideoContract;
import com.gallavio.td_mine.mvp.ui.activity.ComposeVideoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ComposeVideoModule.class, dependencies = AppComponent.class)
public interface ComposeVideoComponent {
    void inject(ComposeVideoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ComposeVideoContract.View view);

        /**
         * Only services AppComponent declares as provision methods are visible here; anything else
         * must come from ComposeVideoModule.
         */
        Builder appComponent(AppComponent appComponent);

        ComposeVideoComponent build();
    }
}
