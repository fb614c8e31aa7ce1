/*
 * Dagger component interface that gives HomeNewFragment the bindings of HomeNewModule together
 * with those AppComponent exposes.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.di.module.HomeNewModule;
import com.gallavio.td_task.mvp.contract.HomeNewContract;
import com.gallavio.td_task.mvp.ui.fragment.HomeNewFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped component for HomeNewFragment; the builder needs the view and AppComponent
 * before build().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeNewModule.class)
public interface HomeNewComponent {
    void inject(HomeNewFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view instance so HomeNewModule can request HomeNewContract.View.
         */
        @BindsInstance
        Builder view(HomeNewContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeNewComponent build();

    }
}
