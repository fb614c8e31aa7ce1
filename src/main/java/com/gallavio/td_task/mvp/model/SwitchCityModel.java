/*
 * Fetches the hot-city list through TaskService and returns the Observable unchanged; the injected
 * repository manager is the only state, and no argument is sent.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.SwitchCityContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.HotCityEntity;

@ActivityScope
public class SwitchCityModel extends BaseModel implements SwitchCityContract.Model {
    @Inject
    public SwitchCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<List<HotCityEntity>, Object>> getHotCityList() {
        // Returns a list-typed body, so the caller gets every hot city in one response with no
        // paging.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getHotCityList();
    }
}
