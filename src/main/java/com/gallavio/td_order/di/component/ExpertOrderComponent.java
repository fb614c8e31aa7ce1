/*
 * Dagger graph for one ExpertOrderFragment: inject(...) fills its @Inject fields using
 * ExpertOrderModule, the objects AppComponent exposes and the view given to the builder.
 */
package com.gallavio.td_order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_order.di.module.ExpertOrderModule;
import com.gallavio.td_order.mvp.contract.ExpertOrderContract;
import com.gallavio.td_order.mvp.ui.fragment.ExpertOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ExpertOrderModule.class, dependencies = AppComponent.class)
public interface ExpertOrderComponent {
    void inject(ExpertOrderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ExpertOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExpertOrderComponent build();
    }
}
