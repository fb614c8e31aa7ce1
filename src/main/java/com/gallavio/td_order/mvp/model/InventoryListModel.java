package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.InventoryListContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.InventoryListEntity;
import com.gallavio.td_order.mvp.model.entity.InventoryTopListEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Model for the inventory list: the list and the top list of one mall order, and the pass decision
 * posted as a map.
 */
@ActivityScope
public class InventoryListModel extends BaseModel implements InventoryListContract.Model {

    @Inject
    public InventoryListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<InventoryListEntity, Object>> getInventoryList(String mallOrderId, int currPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getInventoryList(mallOrderId,currPage,pageSize);
    }

    /**
     * Paged by currPage and pageSize for a single mall order id; values are not checked here.
     */
    @Override
    public Observable<TdResult<InventoryTopListEntity, Object>> getInventoryTopList(String mallOrderId, int currPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getInventoryTopList(mallOrderId,currPage,pageSize);
    }

    /**
     * The pass decision goes as a caller-built map; its keys and values must match what the server
     * expects.
     */
    @Override
    public Observable<TdResult<Object, Object>> isPass(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).isPass(map);
    }
}
