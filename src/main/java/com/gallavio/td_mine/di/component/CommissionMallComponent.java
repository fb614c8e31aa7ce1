/*
 * Dagger component injecting CommissionMallFragment, a fragment rather than an activity, so it
 * uses FragmentScope and its scoped bindings last as long as the built component instance.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_mine.di.module.CommissionMallModule;
import com.gallavio.td_mine.mvp.contract.CommissionMallContract;
import com.gallavio.td_mine.mvp.ui.fragment.CommissionMallFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CommissionMallModule.class, dependencies = AppComponent.class)
public interface CommissionMallComponent {
    void inject(CommissionMallFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment's contract View is bound here, letting CommissionMallModule providers
         * receive it.
         */
        @BindsInstance
        Builder view(CommissionMallContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommissionMallComponent build();
    }
}
