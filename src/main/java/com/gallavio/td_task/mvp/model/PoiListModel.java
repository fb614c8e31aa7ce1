package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.PoiListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.PoiListEntity;

/**
 * Activity scoped model for point of interest search.
 */
@ActivityScope
public class PoiListModel extends BaseModel implements PoiListContract.Model {
    @Inject
    public PoiListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Search is centred on the given coordinates and narrowed by poiNameOrAddr and id. All values
     * are forwarded unchanged with page number and page length.
     */
    @Override
    public Observable<TdResult<PoiListEntity,Object>>  getPoiList(String poiNameOrAddr,String id,String latitude, String longitude, int current, int size){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getPoiList(poiNameOrAddr,id,latitude,longitude,current,size);
    }


}
