/*
 * Activity-scoped data source with one call, which loads the list of HotCityEntity from
 * TaskService. It takes no arguments and returns the service Observable untouched.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.CityPickerContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.HotCityEntity;

@ActivityScope
public class CityPickerModel extends BaseModel implements CityPickerContract.Model {

    /**
     * The injected manager is held by BaseModel for the single call below.
     */
    @Inject
    public CityPickerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<List<HotCityEntity>, Object>> getHotCityList() {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getHotCityList();
    }
}
