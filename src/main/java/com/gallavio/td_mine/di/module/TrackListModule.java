/*
 * Sets up the track list screen: per ActivityScope it supplies a vertical LinearLayoutManager
 * built on view.getActivityF() and a TrackListAdapter over the track item layout, and binds the
 * contract's Model to TrackListModel.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.TrackListContract;
import com.gallavio.td_mine.mvp.model.TrackListModel;
import com.gallavio.td_mine.mvp.ui.adapter.TrackListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class TrackListModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(TrackListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static TrackListAdapter provideTrackListAdapter(TrackListContract.View view) {
        return new TrackListAdapter(R.layout.mine_item_track_list);
    }

    /**
     * Requires TrackListModel to be obtainable from the graph, since Dagger hands that instance
     * out as the Model.
     */
    @Binds
    abstract TrackListContract.Model bindTrackListModel(TrackListModel model);

}
