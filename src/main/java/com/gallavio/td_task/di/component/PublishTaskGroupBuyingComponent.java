/*
 * Dagger component interface that links PublishTaskGroupBuyingActivity to
 * PublishTaskGroupBuyingModule and to whatever bindings AppComponent makes public.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.PublishTaskGroupBuyingModule;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingContract;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskGroupBuyingActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for PublishTaskGroupBuyingActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PublishTaskGroupBuyingModule.class)
public interface PublishTaskGroupBuyingComponent {
    void inject(PublishTaskGroupBuyingActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view is what PublishTaskGroupBuyingModule providers receive when they ask for
         * PublishTaskGroupBuyingContract.View.
         */
        @BindsInstance
        Builder view(PublishTaskGroupBuyingContract.View view);

        Builder appComponent(AppComponent appComponent);

        PublishTaskGroupBuyingComponent build();

    }
}
