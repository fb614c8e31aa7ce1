/*
 * Binds the invoice-head screen's Model interface to EditInvoiceHeadModel and provides an empty
 * String-to-String map.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.EditInvoiceHeadContract;
import com.gallavio.td_mine.mvp.model.EditInvoiceHeadModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class EditInvoiceHeadModule {

    @Binds
    abstract EditInvoiceHeadContract.Model bindEditInvoiceHeadModel(EditInvoiceHeadModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(EditInvoiceHeadContract.View view){
        // Mutable and initially empty, this map is activity-scoped, so it is one shared instance
        // per activity component.
        return new HashMap<>();
    }
}
