/*
 * Dagger component under ActivityScope for CityPickerActivity, built from CityPickerModule and its
 * AppComponent dependency.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.di.module.CityPickerModule;
import com.gallavio.td_task.mvp.contract.CityPickerContract;
import com.gallavio.td_task.mvp.ui.activity.CityPickerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CityPickerModule.class)
public interface CityPickerComponent {
    void inject(CityPickerActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view given here is bound for injection; passing null fails at once.
         */
        @BindsInstance
        Builder view(CityPickerContract.View view);

        Builder appComponent(AppComponent appComponent);

        CityPickerComponent build();

    }
}
