/*
 * Binds the invoice-address screen's Model interface to EditInvoiceAddressModel and supplies it a
 * String-to-String map.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.EditInvoiceAddressContract;
import com.gallavio.td_mine.mvp.model.EditInvoiceAddressModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class EditInvoiceAddressModule {

    @Binds
    abstract EditInvoiceAddressContract.Model bindEditInvoiceAddressModel(EditInvoiceAddressModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(EditInvoiceAddressContract.View view){
        // The map starts empty and mutable. Being activity-scoped, one map is shared by all
        // injections within the same activity component.
        return new HashMap<>();
    }
}
