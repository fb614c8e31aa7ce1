/*
 * Connects OrderDetailActivity to its dependencies: AppComponent supplies shared objects and
 * OrderDetailModule supplies screen bindings, with ActivityScope ones held once per component.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.di.module.OrderDetailModule;
import com.gallavio.td_store.mvp.contract.OrderDetailContract;
import com.gallavio.td_store.mvp.ui.activity.OrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {OrderDetailModule.class})
public interface OrderDetailComponent {
    // Only fields known to OrderDetailActivity and its supertypes are injected; fields declared
    // only in a subclass stay unset.
    void inject(OrderDetailActivity activity);

    //建造者，绑定 View 并构建 Component
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(OrderDetailContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        OrderDetailComponent build();
    }
}
