/*
 * Declares the Dagger bindings for the invoice list fragment: a list layout manager, the item
 * adapter, a string map and the Model implementation, all resolved against the fragment's
 * component.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.InvoiceListContract;
import com.gallavio.td_mine.mvp.model.InvoiceListModel;
import com.gallavio.td_mine.mvp.ui.adapter.InvoiceListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票列表 模型
 */
@dagger.Module
public abstract class InvoiceListModule {

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(InvoiceListContract.View view) {
        // LinearLayoutManager(Context) lays items out vertically; its context comes from the
        // view's getActivityF.
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    static BaseQuickAdapter provideInvoiceListAdapter(InvoiceListContract.View view) {
        return new InvoiceListAdapter(R.layout.mine_item_invoice_list);
    }

    /**
     * This binding is scoped, so one component hands the same empty HashMap to every injection
     * point, and entries written by one holder are visible to the others.
     */
    @FragmentScope
    @Provides
    static Map<String, String> provideMap(InvoiceListContract.View view) {
        return new HashMap<>();
    }


    @Binds
    abstract InvoiceListContract.Model bindInvoiceListModel(InvoiceListModel model);
}
