/*
 * Network data source for a screen that shows an intro text, a case list and a category list, and
 * sends a consultation request. Three calls go through TaskService and getReclassifyList goes
 * through ApiService. No method subscribes; callers do that on the returned Observable.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.BigCustomerContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;

@ActivityScope
public class BigCustomerModel extends BaseModel implements BigCustomerContract.Model {

    @Inject
    public BigCustomerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<String, Object>> getBigCustomerIntro() {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBigCustomerIntro();
    }

    /**
     * Routes to getCaseList2, not getCaseList. It returns the whole list in one response and takes
     * no paging arguments.
     */
    @Override
    public Observable<TdResult<List<CaseListEntity>, Object>> getCaseList(String identityTypes) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getCaseList2(identityTypes);
    }

    /**
     * pid is passed to ApiService unchanged.
     */
    @Override
    public Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(String pid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getReclassifyList(pid);
    }

    /**
     * The contract method consult maps to the service method bigCustomerConsult, and the params
     * map is forwarded unchanged.
     */
    @Override
    public Observable<TdResult<Object, Object>> consult(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).bigCustomerConsult(params);
    }
}
