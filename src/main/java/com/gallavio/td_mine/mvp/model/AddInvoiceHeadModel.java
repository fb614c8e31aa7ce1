/*
 * Sends invoice requests through MineService: adding an invoice and submitting one each post a
 * caller-built string map, and the header list is fetched with three string filters. Every method
 * returns the Retrofit Observable as it is, so callers handle scheduling and errors.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.AddInvoiceHeadContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class AddInvoiceHeadModel extends BaseModel implements AddInvoiceHeadContract.Model {
    @Inject
    public AddInvoiceHeadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<Object, Object>> addInvoice(Map<String, String> map) {
        // The map is forwarded untouched; its keys and values are decided entirely by the caller.
        return mRepositoryManager.obtainRetrofitService(MineService.class).addInvoice(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> submitInvoice(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).submitInvoice(map);
    }

    @Override
    public Observable<TdResult<List<InvoiceHeadEntity>, Object>> getInvoiceHeadList(String invoiceTitleType, String invoiceType, String status) {
        // The three filters are forwarded in the order they are declared; because all are strings,
        // swapping two of them would still compile.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getInvoiceHeadList(invoiceTitleType, invoiceType, status);
    }
}
