/*
 * Wires the merchant VIP list screen for Dagger: MerchantVipListModel backs the contract Model,
 * and the view yields an activity-scoped vertical LayoutManager and a HomeMerchantListAdapter.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.MerchantVipListContract;
import com.gallavio.td_task.mvp.model.MerchantVipListModel;
import com.gallavio.td_task.mvp.ui.adapter.HomeMerchantListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;


@Module
public abstract class MerchantVipListModule {


    @Binds
    abstract MerchantVipListContract.Model bindMerchantVipListModel(MerchantVipListModel model);

    /**
     * 用来取代构造函数的@Inject注解，使用此方法让Dagger去实例化这个对象
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MerchantVipListContract.View view){
        // Requires getActivityF() to yield a Context; the default LinearLayoutManager orientation
        // is vertical and not reversed.
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static HomeMerchantListAdapter provideHomeMerchantListAdapter(MerchantVipListContract.View view){
        // Reuses the home merchant adapter class with its task_item_home_merchant_list row layout.
        return new HomeMerchantListAdapter(R.layout.task_item_home_merchant_list);
    }

}
