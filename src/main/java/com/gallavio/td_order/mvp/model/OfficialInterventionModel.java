/*
 * Activity-scoped model for official intervention that sends the detail lookup, the type list
 * request and the submission straight to OrderService. Each method returns the service's
 * Observable without change or added state, so subscribing, threading and error handling belong to
 * the caller.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.OfficialInterventionContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.OfficialTypeEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.ReportDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * description 官方介入model
 **/
@ActivityScope
public class OfficialInterventionModel extends BaseModel implements OfficialInterventionContract.Model {

    /**
     * Dagger calls this constructor; the scope annotation makes it one instance per
     * activity-scoped component.
     */
    @Inject
    public OfficialInterventionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ReportDetailEntity, Object>> getOfficialDetail(String orderId) {
        // orderId is forwarded unchecked; a null or empty id reaches the service as given.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOfficialDetail(orderId);
    }

    @Override
    public Observable<TdResult<List<OfficialTypeEntity>, Object>> getOfficialTypeList(int typeId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOfficialTypeList();
    }

    @Override
    public Observable<TdResult<Object, Object>> submitOfficial(Map<String, String> params) {
        // The submission fields travel in a String-to-String map passed on without validation or
        // copying here.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).submitOfficial(params);
    }

}
