/*
 * Sets up the inventory list screen's component with three activity-scoped objects. Each object is
 * shared for the life of that component. They are an empty string map, a LinearLayoutManager built
 * on the context the view returns from getActivityF, and an adapter for the
 * order_item_inventory_list row layout. Requests for the contract's Model resolve to
 * InventoryListModel.
 */
package com.gallavio.td_order.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.contract.InventoryListContract;
import com.gallavio.td_order.mvp.model.InventoryListModel;
import com.gallavio.td_order.mvp.ui.adapter.InventoryListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class InventoryListModule {
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(InventoryListContract.View view) {
        return new HashMap<String, String>();
    }

    /**
     * getActivityF is called during construction, so the view must have its context ready when the
     * list is injected.
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(InventoryListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static InventoryListAdapter provideInventoryListAdapter(InventoryListContract.View view) {
        return new InventoryListAdapter(R.layout.order_item_inventory_list);
    }

    @Binds
    abstract InventoryListContract.Model bindInventoryListModel(InventoryListModel model);
}
