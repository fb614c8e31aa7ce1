/*
 * Fragment-scoped model for the expert lists of one order. It has a paged call for experts waiting
 * for confirmation, a paged call filtered by a dataType string, and pickGeek, which posts a
 * selection as a string map. All three use OrderService.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.ExpertListContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@FragmentScope
public class ExpertListModel extends BaseModel implements ExpertListContract.Model {

    @Inject
    public ExpertListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ExpertListEntity, Object>> getWaitConfirmExpert(String orderId, int currPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getWaitConfirmExpert(orderId,currPage,pageSize);
    }

    /**
     * dataType comes first and is a plain string. The values it accepts are set by the server, and
     * this method does not check them.
     */
    @Override
    public Observable<TdResult<ExpertListEntity, Object>> getExpertList(String dataType, String orderId, int currPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getExpertList(dataType,orderId,currPage,pageSize);
    }

    /**
     * The selection map is sent untouched. The reply payload is untyped Object.
     */
    @Override
    public Observable<TdResult<Object, Object>> pickGeek(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).pickGeek(map);
    }
}
