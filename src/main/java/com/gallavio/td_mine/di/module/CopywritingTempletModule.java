/*
 * Wires the copywriting templet screen for Dagger: an empty string map, a linear layout manager on
 * the view's activity, and an adapter that inflates mine_item_copywriting_templet rows, all
 * activity-scoped. The Model interface is bound to CopywritingTempletModel.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.CopywritingTempletContract;
import com.gallavio.td_mine.mvp.model.CopywritingTempletModel;
import com.gallavio.td_mine.mvp.ui.adapter.CopywritingTempletAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class CopywritingTempletModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(CopywritingTempletContract.View view) {
        return new HashMap<>();
    }

    /**
     * A LinearLayoutManager given only a context lays items out vertically, top to bottom; the
     * activity from the view serves as that context.
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(CopywritingTempletContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static CopywritingTempletAdapter provideCopywritingTempletAdapter(CopywritingTempletContract.View view) {
        return new CopywritingTempletAdapter(R.layout.mine_item_copywriting_templet);
    }

    @Binds
    abstract CopywritingTempletContract.Model bindCopywritingTempletModel(CopywritingTempletModel model);
}
