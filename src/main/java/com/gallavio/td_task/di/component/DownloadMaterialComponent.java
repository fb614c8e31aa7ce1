/*
 * Dagger component for DownloadMaterialActivity under ActivityScope, joining
 * DownloadMaterialModule with the parent AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.DownloadMaterialModule;
import com.gallavio.td_task.mvp.contract.DownloadMaterialContract;
import com.gallavio.td_task.mvp.ui.activity.DownloadMaterialActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DownloadMaterialModule.class)
public interface DownloadMaterialComponent {

    void inject(DownloadMaterialActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(DownloadMaterialContract.View view);

        /**
         * build() throws IllegalStateException unless both this and view were called first.
         */
        Builder appComponent(AppComponent appComponent);

        DownloadMaterialComponent build();

    }
}
