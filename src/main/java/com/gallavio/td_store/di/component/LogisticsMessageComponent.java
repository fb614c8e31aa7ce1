/*
 * Contract for injecting LogisticsMessageActivity, implemented by DaggerLogisticsMessageComponent,
 * which builds the presenter from the model, the view and the request map.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.di.module.LogisticsMessageModule;
import com.gallavio.td_store.mvp.contract.LogisticsMessageContract;
import com.gallavio.td_store.mvp.ui.activity.LogisticsMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {LogisticsMessageModule.class})
public interface LogisticsMessageComponent {
    // Each call creates a new presenter, while the model and the request map stay shared within
    // one component.
    void inject(LogisticsMessageActivity activity);

    //建造者，绑定 View 并构建 Component
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LogisticsMessageContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        /**
         * Rejects an unset view or appComponent.
         */
        LogisticsMessageComponent build();
    }
}
