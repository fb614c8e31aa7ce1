/*
 * Declares the coupon list screen's bindings. Its Model interface maps to CouponListModel, and a
 * list layout manager and an adapter are supplied once per activity scope.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.CouponListContract;
import com.gallavio.td_mine.mvp.model.CouponListModel;
import com.gallavio.td_mine.mvp.ui.adapter.CouponListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CouponListModule {

    @Binds
    abstract CouponListContract.Model bindCouponListModel(CouponListModel model);
    
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(CouponListContract.View view){
        // Built on the View's activity, a LinearLayoutManager lays rows out vertically by default.
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static BaseQuickAdapter provideCouponListAdapter(CouponListContract.View view){
        // Rows inflate from mine_item_coupon_list. The adapter is bound as raw BaseQuickAdapter,
        // so injection sites must request that type, not CouponListAdapter.
        return new CouponListAdapter(R.layout.mine_item_coupon_list);
    }



}
