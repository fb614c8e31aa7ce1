/*
 * Sets up the stream details list screen: a vertical LinearLayoutManager and a
 * StreamDetailsListAdapter over the stream details item layout are supplied per ActivityScope, and
 * the contract's model is bound to StreamDetailsModel.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.StreamDetailsContract;
import com.gallavio.td_mine.mvp.model.StreamDetailsModel;
import com.gallavio.td_mine.mvp.ui.adapter.StreamDetailsListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class StreamDetailsModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(StreamDetailsContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static StreamDetailsListAdapter provideStreamDetailsListAdapter(StreamDetailsContract.View view) {
        return new StreamDetailsListAdapter(R.layout.mine_item_stream_details_list);
    }

    @Binds
    abstract StreamDetailsContract.Model bindStreamDetailsModel(StreamDetailsModel model);


}
