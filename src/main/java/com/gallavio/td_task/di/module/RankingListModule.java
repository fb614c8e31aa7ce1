/*
 * Dagger wiring for the ranking list screen. The Model is bound to RankingListModel, and a
 * vertical LinearLayoutManager built from view.getActivityF() is provided once per activity scope
 * as the RecyclerView.LayoutManager.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.RankingListContract;
import com.gallavio.td_task.mvp.model.RankingListModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RankingListModule {

    @Binds
    abstract RankingListContract.Model bindRankingListModel(RankingListModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(RankingListContract.View view) {
        // LinearLayoutManager(Context) lays items out vertically and not reversed.
        return new LinearLayoutManager(view.getActivityF());
    }
}
