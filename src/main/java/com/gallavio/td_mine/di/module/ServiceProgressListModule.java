/*
 * Wires the service progress list screen into Dagger: a vertical list layout manager and an
 * item-layout adapter are supplied per ActivityScope, and the model interface is bound to a
 * concrete model.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.ServiceProgressListContract;
import com.gallavio.td_mine.mvp.model.ServiceProgressListModel;
import com.gallavio.td_mine.mvp.ui.adapter.ServiceProgressListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ServiceProgressListModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ServiceProgressListContract.View view) {
        // Needs the View already in the graph; getActivityF() supplies the context the manager is
        // built on.
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static ServiceProgressListAdapter provideServiceProgressListAdapter(ServiceProgressListContract.View view) {
        return new ServiceProgressListAdapter(R.layout.mine_item_service_progress_list);
    }

    @Binds
    abstract ServiceProgressListContract.Model bindServiceProgressListModel(ServiceProgressListModel model);


}
