/*
 * Declares a View and Model that fetch one InvoiceListEntity as an Observable of TdResult. The
 * View takes that entity through loadInvoiceDetailSuccess.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.InvoiceListEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：发票详情
 */
public interface InvoiceDetailContract {

    interface View extends IView {
        Activity getActivityF();

        /**
         * The detail reuses InvoiceListEntity, the same type the invoice list is built from.
         */
        void loadInvoiceDetailSuccess(InvoiceListEntity invoice);
    }

    interface Model extends IModel {
        /**
         * Fetches one invoice by its orders id.
         */
        Observable<TdResult<InvoiceListEntity, Object>> getInvoiceDetail(String ordersId);
    }
}
