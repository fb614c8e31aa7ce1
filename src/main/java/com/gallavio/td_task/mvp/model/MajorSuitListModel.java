package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.MajorSuitListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

/**
 * Model for the nearby seller list, scoped to one activity.
 */
@ActivityScope
public class MajorSuitListModel extends BaseModel implements MajorSuitListContract.Model {
    @Inject
    public MajorSuitListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only chain brand, location, city, sort type and paging are set by this screen. Null fills the first
     * argument and the three after cityCode, so changing the service's parameter order would shift
     * these values silently.
     */
    @Override
    public Observable<TdResult<TaskListEntity,Object>> getNearbySellerList(String chainBrandId ,String latitude , String longitude , String cityCode, String sortType , int current, int size){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNearbySellerList(null,chainBrandId,latitude,longitude,cityCode,null,null,null,sortType,current,size);
    }
}
