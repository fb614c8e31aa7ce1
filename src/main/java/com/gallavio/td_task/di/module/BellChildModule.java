/*
 * Provides the bell-child fragment's bindings: a string map, a vertical LinearLayoutManager and a
 * BellChildListAdapter, all fragment-scoped, plus the Model binding, so this module belongs in a
 * FragmentScope component.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.BellChildContract;
import com.gallavio.td_task.mvp.model.BellChildModel;
import com.gallavio.td_task.mvp.ui.adapter.BellChildListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class BellChildModule {


    /**
     * One empty, mutable map is shared by all injection sites of a single fragment component.
     */
    @FragmentScope
    @Provides
    static Map<String, String> provideMap(BellChildContract.View view) {

        return new HashMap<>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(BellChildContract.View view) {
        // Uses the context returned by view.getActivityF(); the single-argument constructor gives
        // vertical orientation.
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    static BellChildListAdapter provideBellChildAdapter(BellChildContract.View view) {
        // The adapter receives the task_bell_child_frag_list layout resource.
        return new BellChildListAdapter(R.layout.task_bell_child_frag_list);
    }

    /**
     * Requests for BellChildContract.Model are served by the BellChildModel binding.
     */
    @Binds
    abstract BellChildContract.Model bindBellChildModel(BellChildModel model);
}
