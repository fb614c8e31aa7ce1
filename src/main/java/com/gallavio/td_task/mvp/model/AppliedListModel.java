/*
 * Network data source for a paged list of applications. Both methods fetch TaskService from the
 * repository manager and return its Observable as is, passing the page number and page size
 * through unchanged.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.AppliedListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.AppliedListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class AppliedListModel extends BaseModel implements AppliedListContract.Model {

    @Inject
    public AppliedListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<AppliedListEntity, Object>> getAppliedList(String taskId, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getAppliedList(taskId, pageNum, pageSize);
    }

    /**
     * Has the same result type and paging as getAppliedList, but is keyed by a seller-management
     * id and goes to a different endpoint. The caller picks the endpoint by which id it holds.
     */
    @Override
    public Observable<TdResult<AppliedListEntity, Object>> getSellerManagementApplyList(String sellerManagementId, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getSellerManagementApplyList(sellerManagementId, pageNum, pageSize);
    }
}
