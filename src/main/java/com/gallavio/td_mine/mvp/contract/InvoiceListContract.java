/*
 * Declares a View and Model for a paged invoice list fetched with page and pageSize. The View gets
 * an isRefresh flag with each batch.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.InvoiceListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：发票列表
 */
public interface InvoiceListContract {
    interface View extends IView {
        Activity getActivityF();

        void loadInvoiceListSuccess(boolean isRefresh, List<InvoiceListEntity> invoiceList);
    }

    interface Model extends IModel {
        /**
         * The payload is typed as one InvoiceListEntity while the View takes a List of them, so
         * the wrapped value has to be turned into that list.
         */
        Observable<TdResult<InvoiceListEntity, Object>> getInvoiceList(int page, int pageSize);
    }
}
