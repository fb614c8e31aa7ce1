/*
 * Dagger component injecting CouponListActivity from CouponListModule, the CouponListContract.View
 * given to its builder, and AppComponent.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.CouponListModule;
import com.gallavio.td_mine.mvp.contract.CouponListContract;
import com.gallavio.td_mine.mvp.ui.activity.CouponListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CouponListModule.class, dependencies = AppComponent.class)
public interface CouponListComponent {
    void inject(CouponListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CouponListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Validates that view and appComponent were both set, then returns a new graph with its
         * own scoped instances.
         */
        CouponListComponent build();
    }
}
