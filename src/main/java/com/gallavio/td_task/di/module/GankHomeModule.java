/*
 * Dagger module for the GankHome screen that binds its model contract to GankModel. It supplies a
 * two-column grid layout manager, one item list, and an adapter built on that same list, and each
 * provided instance is cached once per activity-scoped component. The adapter depends on the list
 * binding, so both resolve to one object within a component.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.GankHomeContract;
import com.gallavio.td_task.mvp.model.GankModel;
import com.gallavio.td_task.mvp.model.entity.GankItemBean;
import com.gallavio.td_task.mvp.ui.adapter.GankHomeAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class GankHomeModule {

    /**
     * Any request for GankHomeContract.Model is served by a GankModel that Dagger builds itself,
     * so this method needs no body.
     */
    @Binds
    abstract GankHomeContract.Model bindGankModel(GankModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(GankHomeContract.View view) {
        return new GridLayoutManager(view.getActivity(), 2);
    }

    @ActivityScope
    @Provides
    static List<GankItemBean> provideList() {
        // One list per activity, shared by the presenter and the adapter.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideGankHomeAdapter(List<GankItemBean> list) {
        return new GankHomeAdapter(list);
    }
}
