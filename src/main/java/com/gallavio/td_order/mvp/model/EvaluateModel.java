/*
 * Serves the order evaluation screen. It loads the selectable comment labels as plain strings and
 * posts the evaluation as a string map, both through OrderService.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.EvaluateContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class EvaluateModel extends BaseModel implements EvaluateContract.Model {

    @Inject
    public EvaluateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<List<String>, Object>> getCommentLabelList() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getCommentLabelList();
    }

    /**
     * The map is forwarded as the caller built it. Nothing is added or checked here, so any field
     * the server expects must already be in it.
     */
    @Override
    public Observable<TdResult<Object, Object>> evaluateOrder(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).evaluateOrder(map);
    }
}
