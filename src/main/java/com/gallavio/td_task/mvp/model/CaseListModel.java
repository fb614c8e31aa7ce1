/*
 * Network data source for a paged case list, fetched either by identity type or by a seller
 * industry id. Both calls obtain TaskService and return its Observable unchanged.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.CaseListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;

@ActivityScope
public class CaseListModel extends BaseModel implements CaseListContract.Model {

    @Inject
    public CaseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page and pageSize go out exactly as given, with no range checks here.
     */
    @Override
    public Observable<TdResult<CaseListEntity, Object>> getCaseList(String identityType, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getCaseList(identityType, page, pageSize);
    }

    /**
     * Shares the result type of getCaseList, so a caller can handle both results the same way.
     * Only the key and the endpoint differ.
     */
    @Override
    public Observable<TdResult<CaseListEntity, Object>> getSellerCase(String sellerIndustryMgtId, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getSellerCase(sellerIndustryMgtId, pageNum, pageSize);
    }
}
