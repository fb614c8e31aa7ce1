/*
 * Activity-scoped component for ProductDetailActivity, built from ProductDetailModule and an
 * AppComponent dependency.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.di.module.ProductDetailModule;
import com.gallavio.td_store.mvp.contract.ProductDetailContract;
import com.gallavio.td_store.mvp.ui.activity.ProductDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ProductDetailModule.class})
public interface ProductDetailComponent {
    void inject(ProductDetailActivity activity);

    //建造者，绑定 View 并构建 Component
    @Component.Builder
    interface Builder {

        /**
         * The given ProductDetailContract.View is bound as it is, and null is not allowed, for
         * every injection in this graph.
         */
        @BindsInstance
        Builder view(ProductDetailContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails unless both the view and the AppComponent were supplied.
         */
        ProductDetailComponent build();
    }
}
