/*
 * Activity-scoped data source whose one call loads a case by id through TaskService.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.CaseDetailWebContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;

@ActivityScope
public class CaseDetailWebModel extends BaseModel implements CaseDetailWebContract.Model {

    @Inject
    public CaseDetailWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls getCaseDetail2 and yields a CaseListEntity, not the CaseDetailEntity that
     * CaseDetailModel.getCaseDetail returns. The two classes therefore hand back different result
     * types for a case.
     */
    @Override
    public Observable<TdResult<CaseListEntity, Object>> getCaseDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getCaseDetail2(id);
    }
}
