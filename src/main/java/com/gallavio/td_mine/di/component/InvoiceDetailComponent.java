/*
 * Dagger component for an InvoiceDetailActivity, built from InvoiceDetailModule and the bindings
 * AppComponent exposes, with the view handed to the builder.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.InvoiceDetailModule;
import com.gallavio.td_mine.mvp.contract.InvoiceDetailContract;
import com.gallavio.td_mine.mvp.ui.activity.InvoiceDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one InvoiceDetailActivity; DaggerInvoiceDetailComponent is its implementation.
 */
@ActivityScope
@Component(modules = InvoiceDetailModule.class, dependencies = AppComponent.class)
public interface InvoiceDetailComponent {
    void inject(InvoiceDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InvoiceDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent is missing; each call yields a
         * separate component with its own activity-scoped instances.
         */
        InvoiceDetailComponent build();
    }
}
