/*
 * Dagger component for GroupBuyingDetailActivity under ActivityScope, wiring
 * GroupBuyingDetailModule to the parent AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.GroupBuyingDetailModule;
import com.gallavio.td_task.mvp.contract.GroupBuyingDetailContract;
import com.gallavio.td_task.mvp.ui.activity.GroupBuyingDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GroupBuyingDetailModule.class)
public interface GroupBuyingDetailComponent {
    void inject(GroupBuyingDetailActivity activity);
    @Component.Builder
    interface Builder {

        /**
         * The view is bound exactly as given, so modules can request
         * GroupBuyingDetailContract.View; null is rejected here.
         */
        @BindsInstance
        Builder view(GroupBuyingDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        GroupBuyingDetailComponent build();
    }
}
