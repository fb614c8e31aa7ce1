/*
 * Registers Dagger bindings for the Poi list: PoiListModel fills the contract Model, and the view
 * yields an activity-scoped vertical LinearLayoutManager plus a PoiListAdapter tied to the Poi row
 * layout.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.PoiListContract;
import com.gallavio.td_task.mvp.model.PoiListModel;
import com.gallavio.td_task.mvp.ui.adapter.PoiListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;


@Module
public abstract class PoiListModule {


    @Binds
    abstract PoiListContract.Model bindPoiListModel(PoiListModel model);

    /**
     * 用来取代构造函数的@Inject注解，使用此方法让Dagger去实例化这个对象
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(PoiListContract.View view){
        // getActivityF() must supply a Context for the manager.
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static PoiListAdapter providePoiListAdapter(PoiListContract.View view){
        // Only the row layout resource id goes into the adapter.
        return new PoiListAdapter(R.layout.task_item_poi_list);
    }

}
