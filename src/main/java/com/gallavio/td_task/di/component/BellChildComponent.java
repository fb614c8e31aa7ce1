/*
 * Dagger component for BellChildFragment under FragmentScope, built from BellChildModule plus the
 * app-wide AppComponent it depends on.
 */
package com.gallavio.td_task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.di.module.BellChildModule;
import com.gallavio.td_task.mvp.contract.BellChildContract;
import com.gallavio.td_task.mvp.ui.fragment.BellChildFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BellChildModule.class)
public interface BellChildComponent {

    void inject(BellChildFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The bound view becomes injectable wherever BellChildModule's bindings ask for
         * BellChildContract.View.
         */
        @BindsInstance
        Builder view(BellChildContract.View view);

        Builder appComponent(AppComponent appComponent);

        BellChildComponent build();

    }
}
