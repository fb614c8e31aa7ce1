/*
 * Supplies Dagger with the collect-list screen's list wiring and binds its Model interface to the
 * concrete model. Both providers take the contract's View, so the component must already hold that
 * view.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.CollectListContract;
import com.gallavio.td_mine.mvp.model.CollectListModel;
import com.gallavio.td_mine.mvp.ui.adapter.CollectListAdapter;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class CollectListModule {

    /**
     * Activity scope keeps one instance per component, so every injection site gets the same
     * vertical manager, built with the view's activity as its context.
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(CollectListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static CollectListAdapter provideCollectListAdapter(CollectListContract.View view) {
        return new CollectListAdapter(R.layout.mine_item_collect_list);
    }

    @Binds
    abstract CollectListContract.Model bindCollectListModel(CollectListModel model);
}
