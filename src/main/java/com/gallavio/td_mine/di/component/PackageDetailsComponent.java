/*
 * Dagger component for a PackageDetailsActivity, built from PackageDetailsModule and
 * AppComponent's exposed bindings, with the view supplied to the builder.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.PackageDetailsModule;
import com.gallavio.td_mine.mvp.contract.PackageDetailsContract;
import com.gallavio.td_mine.mvp.ui.activity.PackageDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one PackageDetailsActivity; DaggerPackageDetailsComponent is its implementation.
 */
@ActivityScope
@Component(modules = PackageDetailsModule.class, dependencies = AppComponent.class)
public interface PackageDetailsComponent {
    void inject(PackageDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PackageDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        PackageDetailsComponent build();
    }
}
