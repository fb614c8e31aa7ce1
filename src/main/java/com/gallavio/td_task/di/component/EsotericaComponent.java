/*
 * Dagger component under ActivityScope for EsotericaActivity, combining EsotericaModule with the
 * app-wide AppComponent.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.EsotericaModule;
import com.gallavio.td_task.mvp.contract.EsotericaContract;
import com.gallavio.td_task.mvp.ui.activity.EsotericaActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EsotericaModule.class)
public interface EsotericaComponent {
    void inject(EsotericaActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The caller's view is bound directly into the graph; a null view is rejected here.
         */
        @BindsInstance
        Builder view(EsotericaContract.View view);

        Builder appComponent(AppComponent appComponent);

        EsotericaComponent build();

    }
}
