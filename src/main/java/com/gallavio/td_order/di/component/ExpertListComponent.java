/*
 * Dagger graph for one ExpertListFragment that combines ExpertListModule, AppComponent and the
 * bound view, then writes them into the fragment's @Inject fields.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_order.di.module.ExpertListModule;
import com.gallavio.td_order.mvp.contract.ExpertListContract;
import com.gallavio.td_order.mvp.ui.fragment.ExpertListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ExpertListModule.class, dependencies = AppComponent.class)
public interface ExpertListComponent {
    void inject(ExpertListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ExpertListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExpertListComponent build();
    }
}
