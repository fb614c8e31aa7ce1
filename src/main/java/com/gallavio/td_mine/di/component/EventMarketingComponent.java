/*
 * Dagger component for an EventMarketingActivity that combines EventMarketingModule with the
 * bindings AppComponent provides and receives the activity's view from its builder.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.EventMarketingModule;
import com.gallavio.td_mine.mvp.contract.EventMarketingContract;
import com.gallavio.td_mine.mvp.ui.activity.EventMarketingActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one EventMarketingActivity; DaggerEventMarketingComponent is its implementation.
 */
@ActivityScope
@Component(modules = EventMarketingModule.class, dependencies = AppComponent.class)
public interface EventMarketingComponent {
    void inject(EventMarketingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EventMarketingContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call this only after both view and appComponent are set; otherwise Dagger's builder
         * throws IllegalStateException.
         */
        EventMarketingComponent build();
    }
}
