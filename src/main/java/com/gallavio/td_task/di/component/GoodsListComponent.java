/*
 * Dagger component under ActivityScope for GoodsListActivity, combining GoodsListModule with its
 * AppComponent dependency.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.GoodsListModule;
import com.gallavio.td_task.mvp.contract.GoodsListContract;
import com.gallavio.td_task.mvp.ui.activity.GoodsListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsListModule.class)
public interface GoodsListComponent {
    void inject(GoodsListActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(GoodsListContract.View view);

        /**
         * build() throws IllegalStateException unless both this and view were set beforehand.
         */
        Builder appComponent(AppComponent appComponent);

        GoodsListComponent build();
    }
}
