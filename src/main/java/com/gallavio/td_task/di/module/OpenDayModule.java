/*
 * Configures Dagger for the open day list: OpenDayModel serves the contract Model, and the view
 * supplies an activity-scoped vertical LinearLayoutManager and an OpenDayListAdapter using the
 * open day row layout.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.OpenDayContract;
import com.gallavio.td_task.mvp.model.OpenDayModel;
import com.gallavio.td_task.mvp.ui.adapter.OpenDayListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;


@Module
public abstract class OpenDayModule {


    @Binds
    abstract OpenDayContract.Model bindOpenDayModel(OpenDayModel openDayModel);

    /**
     * 用来取代构造函数的@Inject注解，使用此方法让Dagger去实例化这个对象
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(OpenDayContract.View view){
        // getActivityF() must return a Context; the manager can be attached to only one
        // RecyclerView.
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static OpenDayListAdapter provideOpenDayAdapter(OpenDayContract.View view){
        return new OpenDayListAdapter(R.layout.task_item_open_day_list);
    }

}
