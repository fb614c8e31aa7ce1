/*
 * Dagger component interface that gives PublishTaskOneActivity the bindings of
 * PublishTaskOneModule plus those AppComponent exposes.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.PublishTaskOneModule;
import com.gallavio.td_task.mvp.contract.PublishTaskOneContract;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskOneActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for PublishTaskOneActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PublishTaskOneModule.class)
public interface PublishTaskOneComponent {
    void inject(PublishTaskOneActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view given here is the PublishTaskOneContract.View that module providers receive.
         */
        @BindsInstance
        Builder view(PublishTaskOneContract.View view);

        Builder appComponent(AppComponent appComponent);

        PublishTaskOneComponent build();

    }
}
