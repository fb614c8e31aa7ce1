/*
 * Activity-scoped model behind the invoice-header editor, covering add, delete and load by id.
 * Each method fetches MineService from the repository manager and returns its Observable
 * untouched. Threading and error handling are left to the subscriber.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.EditInvoiceHeadContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class EditInvoiceHeadModel extends BaseModel implements EditInvoiceHeadContract.Model {
    @Inject
    public EditInvoiceHeadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Parameters travel as a string map built by the caller. The map is passed on even when empty,
     * because nothing here checks its keys.
     */
    @Override
    public Observable<TdResult<Object, Object>> addInvoice(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).addInvoice(params);
    }

    /**
     * Takes a map rather than a bare id, the same shape as addInvoice. The reply body is an
     * untyped Object.
     */
    @Override
    public Observable<TdResult<Object, Object>> deleteInvoiceHead(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).deleteInvoiceHead(params);
    }

    /**
     * The id string is passed through unchanged to load one header for editing.
     */
    @Override
    public Observable<TdResult<InvoiceHeadEntity, Object>> getInvoiceHeadDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getInvoiceHeadDetail(id);
    }
}
