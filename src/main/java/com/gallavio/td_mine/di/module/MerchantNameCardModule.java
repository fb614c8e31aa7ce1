/*
 * Dagger module for the merchant name card activity: it supplies a list layout manager, the card
 * list adapter, a string map and the Model binding, all scoped to one activity component.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.MerchantNameCardContract;
import com.gallavio.td_mine.mvp.model.MerchantNameCardModel;
import com.gallavio.td_mine.mvp.ui.adapter.MerchantNameCardListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

/**
 * 商户名片 module层
 */
@dagger.Module
public abstract class MerchantNameCardModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MerchantNameCardContract.View view) {
        // The single-argument LinearLayoutManager constructor gives a vertical list, using the
        // context returned by getActivityF.
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static BaseQuickAdapter provideMerchantNameCardListAdapter(MerchantNameCardContract.View view) {
        // The adapter is bound as BaseQuickAdapter, so injection sites must request that raw type
        // rather than MerchantNameCardListAdapter.
        return new MerchantNameCardListAdapter(R.layout.mine_item_merchant_name_card_list);
    }

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(MerchantNameCardContract.View view) {
        return new HashMap<>();
    }


    @Binds
    abstract MerchantNameCardContract.Model bindMerchantNameCardModel(MerchantNameCardModel model);
}
