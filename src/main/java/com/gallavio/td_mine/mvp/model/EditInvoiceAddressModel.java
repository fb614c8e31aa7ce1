/*
 * Activity-scoped model for editing an invoice address. It loads the current invoice head detail
 * by id and submits changed fields, each as a MineService call made through the stored repository
 * manager.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.EditInvoiceAddressContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class EditInvoiceAddressModel extends BaseModel implements EditInvoiceAddressContract.Model {
    @Inject
    public EditInvoiceAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Forwards the caller's form map as it is. Nothing here checks which keys are present, so an
     * empty map is sent too.
     */
    @Override
    public Observable<TdResult<Object, Object>> changeAddress(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).changeAddress(params);
    }

    /**
     * Same service call that EditInvoiceHeadModel makes, so both screens read the same
     * InvoiceHeadEntity reply.
     */
    @Override
    public Observable<TdResult<InvoiceHeadEntity, Object>> getInvoiceHeadDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getInvoiceHeadDetail(id);
    }
}
