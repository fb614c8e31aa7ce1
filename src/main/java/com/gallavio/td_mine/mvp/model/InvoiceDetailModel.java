/*
 * Fetches a single invoice's details by orders id through MineService and returns the untouched
 * Observable. The model holds no state besides the repository manager set in the constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.InvoiceDetailContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.InvoiceListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class InvoiceDetailModel extends BaseModel implements InvoiceDetailContract.Model {
    /**
     * This model is activity-scoped, while InvoiceListModel and InvoiceManageModel are
     * fragment-scoped.
     */
    @Inject
    public InvoiceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 发票详情
     * @param ordersId
     * @return
     */
    @Override
    public Observable<TdResult<InvoiceListEntity, Object>> getInvoiceDetail( String ordersId) {
        // Returns the same InvoiceListEntity type that the list endpoint uses. The orders id is
        // forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getInvoiceDetail(ordersId);
    }
}
