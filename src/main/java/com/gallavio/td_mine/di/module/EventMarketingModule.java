/*
 * Declares the event marketing screen's bindings. The Model interface maps to EventMarketingModel,
 * and three activity-scoped objects are supplied: an empty String map, a vertical list layout
 * manager and an EventDetailListAdapter.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.EventMarketingContract;
import com.gallavio.td_mine.mvp.model.EventMarketingModel;
import com.gallavio.td_mine.mvp.ui.adapter.EventDetailListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class EventMarketingModule {

    @Binds
    abstract EventMarketingContract.Model bindEventMarketingModel(EventMarketingModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(EventMarketingContract.View view){
        // Empty and mutable; one instance per activity component.
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(EventMarketingContract.View view) {
        // Uses the View's activity as context. LinearLayoutManager defaults to a vertical list.
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static EventDetailListAdapter provideEventMarketingAdapter(EventMarketingContract.View view) {
        // Rows inflate from mine_item_event_detail_list. Unlike the coupon binding, this adapter
        // is exposed under its concrete type, so callers request EventDetailListAdapter.
        return new EventDetailListAdapter(R.layout.mine_item_event_detail_list);
    }

}
