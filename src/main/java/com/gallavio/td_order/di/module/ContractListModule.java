/*
 * Sets up the contract list screen's component with two activity-scoped objects and one binding.
 * The layout manager is a LinearLayoutManager, vertical by default, built on the context the view
 * returns from getActivityF. The adapter is tied to the order_item_contract_list row layout.
 * Requests for the contract's Model resolve to ContractListModel.
 */
package com.gallavio.td_order.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.contract.ContractListContract;
import com.gallavio.td_order.mvp.model.ContractListModel;
import com.gallavio.td_order.mvp.ui.adapter.ContractListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ContractListModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ContractListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static ContractListAdapter provideContractListAdapter(ContractListContract.View view) {
        return new ContractListAdapter(R.layout.order_item_contract_list);
    }

    @Binds
    abstract ContractListContract.Model bindContractListModel(ContractListModel model);
}
