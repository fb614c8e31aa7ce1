package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.ContractListContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.order.ContractListEntity;

/**
 * Model for the contract list screen. Two list queries share one result type; the second sends no
 * mall order id, only paging values.
 */
@ActivityScope
public class ContractListModel extends BaseModel implements ContractListContract.Model {

    @Inject
    public ContractListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The mall order id and paging are passed straight through; no bounds check on currPage or
     * pageSize is made here.
     */
    @Override
    public Observable<TdResult<ContractListEntity, Object>> getContractList(String mallOrderId, int currPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getContractList(mallOrderId,currPage,pageSize);
    }

    @Override
    public Observable<TdResult<ContractListEntity, Object>> getContractList2(int currPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getContractList2(currPage,pageSize);
    }

    /**
     * The returned String is the server's sign-page URL for the contract; it is not checked or
     * parsed here.
     */
    @Override
    public Observable<TdResult<String, Object>> getContractSignPageUrl(String contractId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getContractSignPageUrl(contractId);
    }
}
