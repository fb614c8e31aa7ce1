/*
 * Activity-scoped component for the store shop list screen, built on an AppComponent plus
 * StoreShopListModule, that injects a StoreShopListActivity.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.di.module.StoreShopListModule;
import com.gallavio.td_store.mvp.contract.StoreShopListContract;
import com.gallavio.td_store.mvp.ui.activity.StoreShopListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {StoreShopListModule.class})
public interface StoreShopListComponent {
    void inject(StoreShopListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view as an instance, which is how the map factory and the presenter
         * constructor receive it.
         */
        @BindsInstance
        Builder view(StoreShopListContract.View view);

        /**
         * Supplies the AppComponent whose services the component reads.
         */
        Builder appComponent(AppComponent appComponent);

        StoreShopListComponent build();
    }
}
