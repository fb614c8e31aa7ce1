package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.IdcDetailContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.IdcDetailEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * idc 详情
 */
@ActivityScope
public class IdcDetailModel extends BaseModel implements IdcDetailContract.Model {

    /**
     * Activity-scoped, so it lives as long as the detail screen's component.
     */
    @Inject
    public IdcDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取idc详情
     *
     * @param id idc ID
     * @return IdcDetailEntity
     */
    @Override
    public Observable<TdResult<IdcDetailEntity, Object>> getIdcDetail(String id) {
        // A single request per call; repeated calls with the same id fetch again, since nothing
        // is cached here.
        return mRepositoryManager.obtainRetrofitService(TaskService.class)
                .getIdcDetail(id);
    }
}
