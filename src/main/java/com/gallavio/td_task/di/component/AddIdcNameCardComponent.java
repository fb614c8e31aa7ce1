/*
 * Dagger component for AddIdcNameCardActivity under ActivityScope, combining AddIdcNameCardModule
 * with the parent AppComponent; scoped bindings here live as long as this component instance.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.AddIdcNameCardModule;
import com.gallavio.td_task.mvp.contract.AddIdcNameCardContract;
import com.gallavio.td_task.mvp.ui.activity.AddIdcNameCardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddIdcNameCardModule.class)
public interface AddIdcNameCardComponent {

    void inject(AddIdcNameCardActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as given; Dagger rejects a null view at this call.
         */
        @BindsInstance
        Builder view(AddIdcNameCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddIdcNameCardComponent build();

    }
}
