/*
 * Dagger component for a PunchingCardRecordActivity whose graph is formed by
 * PunchingCardRecordModule and the bindings AppComponent exposes; the builder receives the view.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.PunchingCardRecordModule;
import com.gallavio.td_mine.mvp.contract.PunchingCardRecordContract;
import com.gallavio.td_mine.mvp.ui.activity.PunchingCardRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one PunchingCardRecordActivity; DaggerPunchingCardRecordComponent is its implementation.
 */
@ActivityScope
@Component(modules = PunchingCardRecordModule.class, dependencies = AppComponent.class)
public interface PunchingCardRecordComponent {
    void inject(PunchingCardRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PunchingCardRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        PunchingCardRecordComponent build();
    }
}
