/*
 * Declares the View and Model for editing an invoice address: load an InvoiceHeadEntity by id,
 * then send the change as a string map.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface EditInvoiceAddressContract {

    interface View extends IView {
        void loadInvoiceHeadDetailSuccess(InvoiceHeadEntity data);

        void changeAddressSuccess();

        Activity getActivityF();
    }


    interface Model extends IModel {

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<InvoiceHeadEntity, Object>> getInvoiceHeadDetail(String id);

        /**
         * The Object payload is not passed on; the View learns of success only through
         * changeAddressSuccess.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<Object, Object>> changeAddress(Map<String, String> parmus);


    }
}
