/*
 * Dagger component for the track list screen, built per activity from the view instance and the
 * shared AppComponent, then used to inject TrackListActivity.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.TrackListModule;
import com.gallavio.td_mine.mvp.contract.TrackListContract;
import com.gallavio.td_mine.mvp.ui.activity.TrackListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建生成{@link Component }的实现类
 */
@ActivityScope
@Component(modules = TrackListModule.class, dependencies = AppComponent.class)
public interface TrackListComponent {
    void inject(TrackListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the passed view as TrackListContract.View to every module method; build fails if
         * it was not set.
         */
        @BindsInstance
        Builder view(TrackListContract.View view);

        Builder appComponent(AppComponent appComponent);

        TrackListComponent build();
    }
}
