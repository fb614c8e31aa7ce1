/*
 * Dagger component that performs member injection on AddExpertNameCardActivity, drawing bindings
 * from AddExpertNameCardModule, from the View instance handed to its builder, and from whatever
 * AppComponent exposes.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.AddExpertNameCardModule;
import com.gallavio.td_mine.mvp.contract.AddExpertNameCardContract;
import com.gallavio.td_mine.mvp.ui.activity.AddExpertNameCardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddExpertNameCardModule.class, dependencies = AppComponent.class)
public interface AddExpertNameCardComponent {
    void inject(AddExpertNameCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddExpertNameCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's build rejects a missing view or appComponent, so set both first.
         */
        AddExpertNameCardComponent build();
    }
}
