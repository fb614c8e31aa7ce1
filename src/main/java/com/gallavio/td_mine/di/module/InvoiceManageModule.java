/*
 * Dagger module for the invoice management fragment, supplying a string map and binding the
 * contract's Model to InvoiceManageModel.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_mine.mvp.contract.InvoiceManageContract;
import com.gallavio.td_mine.mvp.model.InvoiceManageModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

/**
 * 电子发票管理（发票管理）module层
 */
@dagger.Module
public abstract class InvoiceManageModule {

    /**
     * FragmentScope makes the new empty HashMap a single instance shared within one component.
     */
    @FragmentScope
    @Provides
    static Map<String, String> provideMap(InvoiceManageContract.View view) {
        return new HashMap<>();
    }


    @Binds
    abstract InvoiceManageContract.Model bindInvoiceManageModel(InvoiceManageModel model);
}
