/*
 * Gives the commission-order fragment its Dagger bindings: a shared empty string map, a linear
 * layout manager built from the view's activity, and an adapter that renders rows with
 * mine_item_commission_order_list. The contract's Model interface resolves to
 * CommissionOrderModel.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.CommissionOrderContract;
import com.gallavio.td_mine.mvp.model.CommissionOrderModel;
import com.gallavio.td_mine.mvp.ui.adapter.CommissionOrderListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class CommissionOrderModule {

    @FragmentScope
    @Provides
    static Map<String, String> provideMap(CommissionOrderContract.View view) {
        return new HashMap<>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(CommissionOrderContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    static CommissionOrderListAdapter provideCommissionOrderListAdapter(CommissionOrderContract.View view) {
        return new CommissionOrderListAdapter(R.layout.mine_item_commission_order_list);
    }

    /**
     * A Binds method has no body: requests for the contract's Model are answered with the
     * CommissionOrderModel instance that Dagger supplies, so the concrete model needs its own
     * binding in the graph.
     */
    @Binds
    abstract CommissionOrderContract.Model bindCommissionOrderModel(CommissionOrderModel model);
}
