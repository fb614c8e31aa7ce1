/*
 * Tells the injector how to build the list parts that go with GroupBuyingDetailContract.View: an
 * empty String map, an empty GankItemBean list, a LinearLayoutManager and a TaskDetailListAdapter.
 * It also binds GroupBuyingDetailModel as the contract's Model. Each provider method is
 * @ActivityScope, so the component keeps one instance of each per activity scope.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.GroupBuyingDetailContract;
import com.gallavio.td_task.mvp.model.GroupBuyingDetailModel;
import com.gallavio.td_task.mvp.model.entity.GankItemBean;
import com.gallavio.td_task.mvp.ui.adapter.TaskDetailListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@dagger.Module
public abstract class GroupBuyingDetailModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(GroupBuyingDetailContract.View view) {
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(GroupBuyingDetailContract.View view) {
        // The activity returned by the view serves as the Context. With no orientation argument,
        // LinearLayoutManager lays items out vertically.
        return new LinearLayoutManager(view.getActivityF());
    }

    /**
     * Requests for GroupBuyingDetailContract.Model are routed to GroupBuyingDetailModel, so that
     * class must be constructible by the injector.
     */
    @Binds
    abstract GroupBuyingDetailContract.Model bindGroupBuyingDetailModel(GroupBuyingDetailModel model);

    @ActivityScope
    @Provides
    static List<GankItemBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseQuickAdapter provideGroupBuyingDetailListAdapter(GroupBuyingDetailContract.View view) {
        // The adapter is built only from the task_item_detail_task_list row layout. It is exposed
        // as the raw BaseQuickAdapter type, so injection sites must ask for BaseQuickAdapter, not
        // TaskDetailListAdapter.
        return new TaskDetailListAdapter(R.layout.task_item_detail_task_list);
    }
}
