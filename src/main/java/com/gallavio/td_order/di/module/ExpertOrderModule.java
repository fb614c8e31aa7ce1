/*
 * Provides a fragment's order-list dependencies, all fragment-scoped. These are an empty string
 * map, a LinearLayoutManager on the view's getActivityF context, and an adapter for the
 * order_item_expert_order_frag_list row layout. The contract's Model is bound to ExpertOrderModel.
 * The adapter arrives already wired to handle taps, so whoever injects it only needs to attach it
 * and fill its data.
 */
package com.gallavio.td_order.di.module;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.contract.ExpertOrderContract;
import com.gallavio.td_order.mvp.model.ExpertOrderModel;
import com.gallavio.td_order.mvp.ui.adapter.ExpertOrderListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

@Module
public abstract class ExpertOrderModule {

    @FragmentScope
    @Provides
    static Map<String, String> provideMap(ExpertOrderContract.View view) {
        return new HashMap<String, String>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ExpertOrderContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    static ExpertOrderListAdapter provideExpertOrderListAdapter(final ExpertOrderContract.View expertView) {
        // The adapter is final so the click listener below can refer to it and read its data.
        final ExpertOrderListAdapter orderListAdapter = new ExpertOrderListAdapter(R.layout.order_item_expert_order_frag_list);
        // tapping an order opens its detail page
        orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getData is read at tap time, so the listener sees the adapter's current list,
                // not the list at creation. The position must index that list. The id is joined to
                // an empty string to pass it on as a String, for example an id of 42 becomes "42".
                Utils.sA2ExpertOrderDetail(expertView.getActivityF(), "" + orderListAdapter.getData().get(position).getId());
            }
        });
        return orderListAdapter;
    }

    @Binds
    abstract ExpertOrderContract.Model bindExpertOrderModel(ExpertOrderModel model);
}
