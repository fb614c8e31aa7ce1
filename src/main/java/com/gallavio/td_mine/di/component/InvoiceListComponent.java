/*
 * Dagger component for an InvoiceListFragment whose graph is formed by InvoiceListModule plus
 * AppComponent's exposed bindings; the builder takes the fragment's view.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_mine.di.module.InvoiceListModule;
import com.gallavio.td_mine.mvp.contract.InvoiceListContract;
import com.gallavio.td_mine.mvp.ui.fragment.InvoiceListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope: the graph lives as long as one InvoiceListFragment.
 */
@FragmentScope
@Component(modules = InvoiceListModule.class, dependencies = AppComponent.class)
public interface InvoiceListComponent {
    void inject(InvoiceListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InvoiceListContract.View view);

        Builder appComponent(AppComponent appComponent);

        InvoiceListComponent build();
    }
}
