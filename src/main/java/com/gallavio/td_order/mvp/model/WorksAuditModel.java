/*
 * Activity-scoped model for auditing uploaded work: it loads the upload's audit info and sends the
 * seller's audit result to OrderService, returning both Observables unchanged and keeping no
 * state.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.WorksAuditContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class WorksAuditModel extends BaseModel implements WorksAuditContract.Model {

    @Inject
    public WorksAuditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Same OrderService call as in UploadWorksModel, keyed by orderId.
     */
    @Override
    public Observable<TdResult<ExpertListEntity, Object>> getWorkUploadAuditShowInfo(String orderId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getWorkUploadAuditShowInfo(orderId);
    }

    @Override
    public Observable<TdResult<Object, Object>> sellerWorkUploadAudit(Map<Object,Object> params) {
        // Unlike the other submit calls, this one takes a Map of Object to Object, so keys and
        // values of any type reach the service as given.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).sellerWorkUploadAudit(params);
    }
}
