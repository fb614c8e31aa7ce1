/*
 * Loads one open-day detail by id and records a view of it, both through TaskService obtained from
 * the repository manager. The two calls are independent here, and nothing enforces that one runs
 * before the other.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.OpenDayDetailContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.OpenDayDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class OpenDayDetailModel extends BaseModel implements OpenDayDetailContract.Model {
    @Inject
    public OpenDayDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * id is forwarded as text without a null or empty check.
     */
    @Override
    public Observable<TdResult<OpenDayDetailEntity,Object>>  getOpenDayDetail(String id){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getOpenDayDetail(id);
    }

    /**
     * The string map is sent as given, and an untyped result comes back. The caller chooses the
     * keys the service expects.
     */
    @Override
    public Observable<TdResult<Object,Object>>  addLookOpenDetail(Map<String,String> map){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addLookOpenDetail(map);
    }
}
