/*
 * Provides the merchant order list fragment's parts: MerchantOrderModel bound as the contract
 * Model, a LinearLayoutManager built on the view's activity, a MerchantOrderListAdapter with a
 * click handler, and an empty Map<String, String>, each at fragment scope. The adapter's click
 * listener reads the tapped entity from the adapter's own data and passes its id, as text, to one
 * of two Utils navigation methods along with the view's activity.
 */
package com.gallavio.td_order.di.module;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.contract.MerchantOrderContract;
import com.gallavio.td_order.mvp.model.MerchantOrderModel;
import com.gallavio.td_order.mvp.ui.adapter.MerchantOrderListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

@dagger.Module
public abstract class MerchantOrderModule {

    @Binds
    abstract MerchantOrderContract.Model bindMerchantOrderModel(MerchantOrderModel model);

    /**
     * @param view MerchantOrderContract.View
     * @return RecyclerView.LayoutManager
     */
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MerchantOrderContract.View view) {
        // Built from whatever view.getActivityF() returns at first request; the fragment scope
        // keeps that one manager for the fragment component.
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    static MerchantOrderListAdapter provideMerchantOrderListAdapter(MerchantOrderContract.View merchantView) {
        MerchantOrderListAdapter mAdapter = new MerchantOrderListAdapter(R.layout.order_item_merchant_order_frag_list);
        // task type 4 opens the group order detail, everything else the single order detail
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Reads the entity at the clicked position of the current data.
                if (mAdapter.getData().get(i).getTaskType() == 4) {
                    // The id is converted to text by string concatenation, so id 57 is passed as
                    // "57".
                    Utils.sA2MerchantOrderGroupDetail(merchantView.getActivityF(), "" + mAdapter.getData().get(i).getId());
                } else {
                    Utils.sA2MerchantOrderDetail(merchantView.getActivityF(), "" + mAdapter.getData().get(i).getId());
                }
            }
        });
        return mAdapter;
    }


    @FragmentScope
    @Provides
    static Map<String, String> provideMap(MerchantOrderContract.View view) {
        return new HashMap<>();
    }

}
