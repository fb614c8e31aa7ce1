/*
 * Dagger component for an InvoiceManageFragment that merges InvoiceManageModule with
 * AppComponent's exposed bindings; the fragment's view arrives through the builder.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_mine.di.module.InvoiceManageModule;
import com.gallavio.td_mine.mvp.contract.InvoiceManageContract;
import com.gallavio.td_mine.mvp.ui.fragment.InvoiceManageFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope: the graph lives as long as one InvoiceManageFragment.
 */
@FragmentScope
@Component(modules = InvoiceManageModule.class, dependencies = AppComponent.class)
public interface InvoiceManageComponent {
    void inject(InvoiceManageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InvoiceManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        InvoiceManageComponent build();
    }
}
