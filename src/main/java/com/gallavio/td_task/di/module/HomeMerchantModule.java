/*
 * Tells the injector how to build the parts that go with HomeMerchantContract.View: a
 * FullyGridLayoutManager on the view's activity and a HomeMerchantSortListAdapter. It also binds
 * HomeMerchantModel as the contract's Model. The providers are @FragmentScope, so one instance of
 * each is kept per fragment scope rather than per activity.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.HomeMerchantContract;
import com.gallavio.td_task.mvp.model.HomeMerchantModel;
import com.gallavio.td_task.mvp.ui.adapter.HomeMerchantSortListAdapter;

import dagger.Binds;
import dagger.Provides;

import me.jessyan.armscomponent.commonres.layoutManager.FullyGridLayoutManager;

//通过Module注解将此类标记为Dagger2的Module
@dagger.Module
public abstract class HomeMerchantModule {

    //构建布局管理器
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(HomeMerchantContract.View view) {
        // The view's activity is the Context, and the integer 2 is passed to the layout manager's
        // constructor as given.
        return new FullyGridLayoutManager(view.getActivityF(), 2);
    }

    @Binds
    abstract HomeMerchantContract.Model bindHomeMerchantModel(HomeMerchantModel model);

    @FragmentScope
    @Provides
    static HomeMerchantSortListAdapter provideHomeAdapter(HomeMerchantContract.View view) {
        // The adapter is built from the task_item_home_merchant_sort_list row layout alone.
        return new HomeMerchantSortListAdapter(R.layout.task_item_home_merchant_sort_list);
    }
}
