/*
 * Injects ShopCollectListActivity using ShopCollectListModule and the shared AppComponent, and
 * keeps ActivityScope bindings for the life of one built component.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.di.module.ShopCollectListModule;
import com.gallavio.td_store.mvp.contract.ShopCollectListContract;
import com.gallavio.td_store.mvp.ui.activity.ShopCollectListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ShopCollectListModule.class})
public interface ShopCollectListComponent {
    void inject(ShopCollectListActivity activity);

    //建造者，绑定 View 并构建 Component
    @Component.Builder
    interface Builder {

        /**
         * Must be called before build; the bound instance answers all requests for
         * ShopCollectListContract.View.
         */
        @BindsInstance
        Builder view(ShopCollectListContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        /**
         * Building fails if either setter was skipped.
         */
        ShopCollectListComponent build();
    }
}
