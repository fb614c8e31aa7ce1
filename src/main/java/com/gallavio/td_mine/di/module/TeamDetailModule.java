/*
 * Configures the team detail screen: binds its model interface to TeamDetailModel and, per
 * ActivityScope, supplies an empty String-to-String map, a FullyLinearLayoutManager and a
 * TeamDetailListAdapter over the team detail item layout. All three providers take the screen's
 * View, so it must be bound first.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.TeamDetailContract;
import com.gallavio.td_mine.mvp.model.TeamDetailModel;
import com.gallavio.td_mine.mvp.ui.adapter.TeamDetailListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

@Module
public abstract class TeamDetailModule {


    @Binds
    abstract TeamDetailContract.Model bindTeamDetailModel(TeamDetailModel model);

    @Provides
    @ActivityScope
    static Map<String, String> provideMap(TeamDetailContract.View view) {
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(TeamDetailContract.View view) {
        // Unlike the other list modules here, this one builds a FullyLinearLayoutManager rather
        // than a plain LinearLayoutManager.
        return new FullyLinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static TeamDetailListAdapter provideTeamDetailListAdapter(TeamDetailContract.View view) {
        return new TeamDetailListAdapter(R.layout.mine_item_team_detail_list);
    }
}
