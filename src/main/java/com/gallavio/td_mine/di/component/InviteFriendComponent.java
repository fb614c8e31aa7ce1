/*
 * Dagger component for an InviteFriendActivity that uses InviteFriendModule together with the
 * bindings AppComponent exposes; the builder is given the view.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.InviteFriendModule;
import com.gallavio.td_mine.mvp.contract.InviteFriendContract;
import com.gallavio.td_mine.mvp.ui.activity.InviteFriendActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one InviteFriendActivity; DaggerInviteFriendComponent is its implementation.
 */
@ActivityScope
@Component(modules = InviteFriendModule.class, dependencies = AppComponent.class)
public interface InviteFriendComponent {
    void inject(InviteFriendActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InviteFriendContract.View view);

        Builder appComponent(AppComponent appComponent);

        InviteFriendComponent build();
    }
}
