/*
 * Separate graph for ProductDetailLiteActivity with its own ProductDetailLiteModule, so its scoped
 * objects are independent of those in ProductDetailComponent.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.di.module.ProductDetailLiteModule;
import com.gallavio.td_store.mvp.contract.ProductDetailLiteContract;
import com.gallavio.td_store.mvp.ui.activity.ProductDetailLiteActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ProductDetailLiteModule.class})
public interface ProductDetailLiteComponent {
    void inject(ProductDetailLiteActivity activity);

    //建造者，绑定 View 并构建 Component
    @Component.Builder
    interface Builder {

        /**
         * Binds the view for the lite contract; passing null is rejected.
         */
        @BindsInstance
        Builder view(ProductDetailLiteContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both setters; each build returns a distinct component.
         */
        ProductDetailLiteComponent build();
    }
}
