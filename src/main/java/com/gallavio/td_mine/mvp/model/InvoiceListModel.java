/*
 * Fetches a page of the user's invoices through MineService and returns the Observable for the
 * caller to subscribe to.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.InvoiceListContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.InvoiceListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Fragment-scoped, unlike most models in this package, which are activity-scoped.
 */
@FragmentScope
public class InvoiceListModel extends BaseModel implements InvoiceListContract.Model {
    @Inject
    public InvoiceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 发票列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public Observable<TdResult<InvoiceListEntity, Object>> getInvoiceList(int pageNum, int pageSize) {
        // Page number and page size are passed on unchecked: for page 2 with size 10, the service
        // receives exactly 2 and 10. No offset is computed here.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getInvoiceList(pageNum, pageSize);
    }
}
