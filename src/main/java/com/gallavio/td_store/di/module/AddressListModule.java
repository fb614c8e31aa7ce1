/*
 * Supplies Dagger with the address list screen's objects: an empty string map, a
 * LinearLayoutManager built on the view's activity, an adapter on a fixed item layout, and
 * AddressListModel as the contract Model. Each provided object is activity scoped, so one
 * component hands the same instance to every place that asks for it.
 */
package com.gallavio.td_store.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.contract.AddressListContract;
import com.gallavio.td_store.mvp.model.AddressListModel;
import com.gallavio.td_store.mvp.ui.adapter.AddressListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class AddressListModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(AddressListContract.View view) {
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static LinearLayoutManager provideLayoutManager(AddressListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static AddressListAdapter provideAddressListAdapter(AddressListContract.View view) {
        return new AddressListAdapter(R.layout.store_item_address_list);
    }


    @Binds
    abstract AddressListContract.Model bindAddressListModel(AddressListModel model);
}
