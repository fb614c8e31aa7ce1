/*
 * Sets up Dagger for the partake record list: PartakeRecordListModel is bound as the contract
 * Model, and from the view come an activity-scoped vertical LinearLayoutManager and a
 * PartakeRecordListAdapter.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.PartakeRecordListContract;
import com.gallavio.td_task.mvp.model.PartakeRecordListModel;
import com.gallavio.td_task.mvp.ui.adapter.PartakeRecordListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;


@Module
public abstract class PartakeRecordListModule {


    /**
     * Any request for the contract Model gets the PartakeRecordListModel instance Dagger builds
     * for it.
     */
    @Binds
    abstract PartakeRecordListContract.Model bindPartakeRecordListModel(PartakeRecordListModel partakeRecordListModel);

    /**
     * 用来取代构造函数的@Inject注解，使用此方法让Dagger去实例化这个对象
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(PartakeRecordListContract.View view){
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static PartakeRecordListAdapter providePartakeRecordListAdapter(PartakeRecordListContract.View view){
        // The adapter takes only the row layout resource id.
        return new PartakeRecordListAdapter(R.layout.task_item_partake_record_list);
    }
}
