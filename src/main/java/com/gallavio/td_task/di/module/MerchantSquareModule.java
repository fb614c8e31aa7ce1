/*
 * Declares Dagger bindings for the merchant square screen: MerchantSquareModel serves as the
 * contract Model, and the view feeds a vertical LinearLayoutManager, the list adapter and a String
 * map. Each @Provides method is @ActivityScope, so one component reuses each object.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.MerchantSquareContract;
import com.gallavio.td_task.mvp.model.MerchantSquareModel;
import com.gallavio.td_task.mvp.ui.adapter.MerchantSquareListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;


@Module
public abstract class MerchantSquareModule {


    @Binds
    abstract MerchantSquareContract.Model bindMerchantSquareModel(MerchantSquareModel merchantSquareModel);

    /**
     * 用来取代构造函数的@Inject注解，使用此方法让Dagger去实例化这个对象
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MerchantSquareContract.View view){
        // getActivityF() must return a Context here; LinearLayoutManager(Context) lays items out
        // vertically and not reversed.
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static MerchantSquareListAdapter provideMerchantSquareListAdapter(MerchantSquareContract.View view){
        return new MerchantSquareListAdapter(R.layout.task_item_merchant_square_list);
    }

    @ActivityScope
    @Provides
    static Map<String,String> provideMap(MerchantSquareContract.View view){
        // Starts empty; scoping shares this one map among all its injection points in a component.
        return new HashMap<>();
    }
}
