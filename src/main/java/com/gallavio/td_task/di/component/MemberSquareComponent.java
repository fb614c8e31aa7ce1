/*
 * Dagger component interface that gives MemberSquareActivity the bindings of MemberSquareModule
 * plus those AppComponent exposes.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.MemberSquareModule;
import com.gallavio.td_task.mvp.contract.MemberSquareContract;
import com.gallavio.td_task.mvp.ui.activity.MemberSquareActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for MemberSquareActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MemberSquareModule.class)
public interface MemberSquareComponent {
    void inject(MemberSquareActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view is what MemberSquareModule receives when a provider asks for
         * MemberSquareContract.View.
         */
        @BindsInstance
        Builder view(MemberSquareContract.View view);

        /**
         * Leaving this unset makes build() throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        MemberSquareComponent build();

    }
}
