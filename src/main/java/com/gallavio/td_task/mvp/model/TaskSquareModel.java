/*
 * Backs the task square screen with three requests: a nearby list filtered by location,
 * classification, distance, sign-in type and sort order, plus two classification lookups. The
 * nearby list goes to TaskService and both classification calls go to the shared ApiService. Each
 * method returns the service Observable as is and keeps no state beyond the injected manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.TaskSquareContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

@ActivityScope
public class TaskSquareModel extends BaseModel implements TaskSquareContract.Model {
    @Inject
    public TaskSquareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The two leading service parameters are always null, so this screen cannot set them. The
     * arguments from latitude through sortType are strings and pass through in the caller's order,
     * followed by the int paging values p and size.
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(String latitude,
                                                                            String longitude, String cityCode,String classifyId,
                                                                            String distance,String signInType,String sortType,
                                                                            int p, int size) {
        Observable<TdResult<TaskListEntity, Object>> observable= mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .getNearbySellerList(null,null,latitude,longitude,cityCode,classifyId,distance,signInType,sortType,p,size);
        return observable;
    }

    @Override
    public Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(String pid) {
        Observable<TdResult<List<ReclassifyListEntity>, Object>> observable= mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getReclassifyList(pid);
        return observable;
    }

    /**
     * Takes no argument, unlike getReclassifyList, which narrows the same kind of lookup by pid.
     */
    @Override
    public Observable<TdResult<List<ReclassifyListEntity>, Object>> getAllSort() {
        Observable<TdResult<List<ReclassifyListEntity>, Object>> observable= mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getAllSort();
        return observable;
    }

}
