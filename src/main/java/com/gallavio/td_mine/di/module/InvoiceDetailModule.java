/*
 * Supplies an activity-scoped empty String-to-String map for the InvoiceDetailContract view and
 * binds InvoiceDetailContract.Model to InvoiceDetailModel for Dagger.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.InvoiceDetailContract;
import com.gallavio.td_mine.mvp.model.InvoiceDetailModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class InvoiceDetailModule {

    /**
     * Scoped, so injections within one component share one mutable map.
     */
    @ActivityScope
    @Provides
    static Map<String,String> provideMap(InvoiceDetailContract.View mView){
        return new HashMap<String,String>();
    }

    @Binds
    abstract InvoiceDetailContract.Model bindInvoiceDetailModel(InvoiceDetailModel Model);

}
