package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.InvoiceManageContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Fragment-scoped model for invoice headers.
 */
@FragmentScope
public class InvoiceManageModel extends BaseModel implements InvoiceManageContract.Model {
    @Inject
    public InvoiceManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 发票抬头列表
     *
     * @param invoiceTitleType 抬头类型
     * @param invoiceType      发票类型
     * @param status           状态
     * @return
     */
    @Override
    public Observable<TdResult<List<InvoiceHeadEntity>, Object>> getInvoiceHeadList( String invoiceTitleType,String invoiceType, String status) {
        // Unlike InvoiceListModel, this list is not paged: it takes three string filters. The
        // argument order must match the service signature.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getInvoiceHeadList(invoiceTitleType,invoiceType, status);
    }
}
