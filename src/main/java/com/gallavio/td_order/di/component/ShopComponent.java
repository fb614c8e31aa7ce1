/*
 * Dagger graph for one ShopActivity that joins ShopModule, AppComponent and the bound view, then
 * fills the activity's @Inject fields.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.ShopModule;
import com.gallavio.td_order.mvp.contract.ShopContract;
import com.gallavio.td_order.mvp.ui.activity.ShopActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShopModule.class, dependencies = AppComponent.class)
public interface ShopComponent {
    void inject(ShopActivity activity);

    /**
     * Both setters must be called before build(), or the generated builder throws
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopComponent build();
    }
}
