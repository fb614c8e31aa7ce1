/*
 * Dagger component for EditInvoiceHeadActivity; the Builder gathers an
 * EditInvoiceHeadContract.View and an AppComponent, and inject then fills the activity from
 * EditInvoiceHeadModule and the app graph.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.EditInvoiceHeadModule;
import com.gallavio.td_mine.mvp.contract.EditInvoiceHeadContract;
import com.gallavio.td_mine.mvp.ui.activity.EditInvoiceHeadActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EditInvoiceHeadModule.class, dependencies = AppComponent.class)
public interface EditInvoiceHeadComponent {
    void inject(EditInvoiceHeadActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Instance binding lets module providers take the View as a parameter.
         */
        @BindsInstance
        Builder view(EditInvoiceHeadContract.View view);

        Builder appComponent(AppComponent appComponent);

        EditInvoiceHeadComponent build();
    }
}
