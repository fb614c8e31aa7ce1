/*
 * Dagger component for BackgroundMusicActivity that merges BackgroundMusicModule with
 * AppComponent's exposed services; ActivityScope bindings are shared only within one built
 * instance.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.BackgroundMusicModule;
import com.gallavio.td_mine.mvp.contract.BackgroundMusicContract;
import com.gallavio.td_mine.mvp.ui.activity.BackgroundMusicActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BackgroundMusicModule.class, dependencies = AppComponent.class)
public interface BackgroundMusicComponent {
    void inject(BackgroundMusicActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BackgroundMusicComponent.Builder view(BackgroundMusicContract.View view);

        BackgroundMusicComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Each call creates a separate graph, so scoped objects are not shared across builds.
         */
        BackgroundMusicComponent build();
    }
}
