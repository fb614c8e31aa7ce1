/*
 * Binds OpenDayDetailModel as the open day detail contract Model and provides an empty String map
 * that Dagger keeps per activity-scoped component.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.OpenDayDetailContract;
import com.gallavio.td_task.mvp.model.OpenDayDetailModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;


@Module
public abstract class OpenDayDetailModule {


    @Binds
    abstract OpenDayDetailContract.Model bindOpenDayDetailModel(OpenDayDetailModel openDayDetailModel);

    /**
     * 用来取代构造函数的@Inject注解，使用此方法让Dagger去实例化这个对象
     */

    @ActivityScope
    @Provides
    static Map<String,String> provideMap(OpenDayDetailContract.View view){
        // Empty at creation; entries come from whoever receives the map.
        return new HashMap<>();
    }
}
