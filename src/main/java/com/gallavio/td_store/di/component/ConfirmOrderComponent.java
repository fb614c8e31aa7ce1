/*
 * Describes how ConfirmOrderActivity is injected: one component per build, fed by an AppComponent
 * dependency and ConfirmOrderModule.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.di.module.ConfirmOrderModule;
import com.gallavio.td_store.mvp.contract.ConfirmOrderContract;
import com.gallavio.td_store.mvp.ui.activity.ConfirmOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ConfirmOrderModule.class})
public interface ConfirmOrderComponent {
    void inject(ConfirmOrderActivity activity);

    //建造者，绑定 View 并构建 Component
    @Component.Builder
    interface Builder {

        /**
         * The instance is bound as given, so every request for ConfirmOrderContract.View in the
         * graph receives this same object.
         */
        @BindsInstance
        Builder view(ConfirmOrderContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        ConfirmOrderComponent build();
    }
}
