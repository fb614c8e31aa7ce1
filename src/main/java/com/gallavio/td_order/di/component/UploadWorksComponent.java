/*
 * Dagger graph for one UploadWorksActivity: inject(...) fills its @Inject fields using
 * UploadWorksModule, the objects AppComponent exposes and the bound view.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.di.module.UploadWorksModule;
import com.gallavio.td_order.mvp.contract.UploadWorksContract;
import com.gallavio.td_order.mvp.ui.activity.UploadWorksActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UploadWorksModule.class, dependencies = AppComponent.class)
public interface UploadWorksComponent {
    void inject(UploadWorksActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UploadWorksContract.View view);

        Builder appComponent(AppComponent appComponent);

        UploadWorksComponent build();
    }
}
