/*
 * Activity-scoped data source with one call. It loads a CaseDetailEntity for a case id from
 * TaskService and hands the Observable to the caller.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.CaseDetailContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.CaseDetailEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class CaseDetailModel extends BaseModel implements CaseDetailContract.Model {

    @Inject
    public CaseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * caseId passes straight through, and an empty or null id is not checked in this method.
     */
    @Override
    public Observable<TdResult<CaseDetailEntity, Object>> getCaseDetail(String caseId) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getCaseDetail(caseId);
    }
}
