package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Pairs the paged invoice-head list and its add and submit actions.
 */
public interface AddInvoiceHeadContract {

    interface View extends IView {
        /**
         * isAppreciation tells the view whether the list holds the VAT (appreciation) titles.
         */
        void loadInvoiceHeadListSuccess(boolean isAppreciation, List<InvoiceHeadEntity> data);

        void addInvoiceSuccess();

        Activity getActivityF();
    }


    interface Model extends IModel {

        /**
         * The title type, invoice type and status filters are all passed as strings.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<List<InvoiceHeadEntity>, Object>> getInvoiceHeadList(String invoiceTitleType,String invoiceType,String status);

        /**
         * addInvoice and submitInvoice both take a loose string map, so the keys must match what
         * the backend expects.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<Object, Object>> addInvoice(Map<String, String> parmus);

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<Object, Object>> submitInvoice(Map<String, String> parmus);

    }
}
