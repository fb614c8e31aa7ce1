/*
 * Builds the fragment-level graph for EvaluateListFragment and uses FragmentScope, so scoped
 * bindings from EvaluateListModule last as long as one component instance.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_store.di.module.EvaluateListModule;
import com.gallavio.td_store.mvp.contract.EvaluateListContract;
import com.gallavio.td_store.mvp.ui.fragment.EvaluateListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {EvaluateListModule.class})
public interface EvaluateListComponent {
    void inject(EvaluateListFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view instance so EvaluateListContract.View can be injected.
         */
        @BindsInstance
        Builder view(EvaluateListContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent is missing.
         */
        EvaluateListComponent build();
    }
}
