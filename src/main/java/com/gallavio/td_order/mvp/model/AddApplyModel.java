/*
 * Supplies the two network calls behind the add-apply screen: the service names for one mall
 * order, and submitting a filled SubmitApplyBean. Each method takes the OrderService interface
 * from the repository manager and returns its Observable unchanged. No threading, mapping or error
 * handling is added here.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.AddApplyContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.ServicesNameEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.order.SubmitApplyBean;

@ActivityScope
public class AddApplyModel extends BaseModel implements AddApplyContract.Model {

    /**
     * Dagger passes in the repository manager, and super stores it as mRepositoryManager, which
     * both calls below read.
     */
    @Inject
    public AddApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<TdResult<List<ServicesNameEntity>, Object>> getServicesNameList(String mallOrderId) {
        // The mall order id goes to the server as given; no trimming or empty check is done here.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getServicesNameList(mallOrderId);
    }

    /**
     * The bean is sent as given. The reply is typed Object, so callers only learn success or
     * failure from the TdResult.
     */
    @Override
    public Observable<TdResult<Object, Object>> submitApply(SubmitApplyBean bean) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).submitApply(bean);
    }
}
