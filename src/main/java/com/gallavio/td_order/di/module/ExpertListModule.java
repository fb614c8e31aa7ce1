/*
 * Provides a fragment's list dependencies. All three provided objects are fragment-scoped, so each
 * is shared for the lifetime of that fragment's component and not an activity's. The objects are
 * an empty string map, a LinearLayoutManager on the view's getActivityF context, and an adapter
 * using the order_item_expert_list_frag row layout. The contract's Model is bound to
 * ExpertListModel.
 */
package com.gallavio.td_order.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.contract.ExpertListContract;
import com.gallavio.td_order.mvp.model.ExpertListModel;
import com.gallavio.td_order.mvp.ui.adapter.ExpertListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class ExpertListModule {
    @FragmentScope
    @Provides
    static Map<String, String> provideMap(ExpertListContract.View view) {
        return new HashMap<String, String>();
    }

    /**
     * getActivityF is read when this is built, so the view must already supply its context when
     * the list is injected.
     */
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ExpertListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    static ExpertListAdapter provideExpertListAdapter(ExpertListContract.View view) {
        return new ExpertListAdapter(R.layout.order_item_expert_list_frag);
    }

    @Binds
    abstract ExpertListContract.Model bindExpertListModel(ExpertListModel model);
}
