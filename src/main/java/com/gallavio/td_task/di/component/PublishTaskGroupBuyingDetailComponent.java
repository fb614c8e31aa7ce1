/*
 * Dagger component interface that connects PublishTaskGroupBuyingDetailActivity to
 * PublishTaskGroupBuyingDetailModule and to the application-wide bindings exposed by AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.PublishTaskGroupBuyingDetailModule;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingDetailContract;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskGroupBuyingDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for PublishTaskGroupBuyingDetailActivity; the builder needs the view and AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PublishTaskGroupBuyingDetailModule.class)
public interface PublishTaskGroupBuyingDetailComponent {
    void inject(PublishTaskGroupBuyingDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view so the providers of PublishTaskGroupBuyingDetailModule can request
         * PublishTaskGroupBuyingDetailContract.View as a parameter.
         */
        @BindsInstance
        Builder view(PublishTaskGroupBuyingDetailContract.View view);

        /**
         * If this is never called, build() throws IllegalStateException instead of returning a
         * component.
         */
        Builder appComponent(AppComponent appComponent);

        PublishTaskGroupBuyingDetailComponent build();

    }
}
