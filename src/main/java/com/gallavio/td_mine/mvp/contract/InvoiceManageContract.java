/*
 * Declares a View and Model that load the user's invoice heads as a List of InvoiceHeadEntity,
 * wrapped in TdResult. The View receives that list.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：发票管理(我的抬头)
 */
public interface InvoiceManageContract {
    interface View extends IView {
        Activity getActivityF();

        /**
         * The payload is already a List, so it passes to the View with no paging flag and no
         * change of shape.
         */
        void loadInvoiceHeadListSuccess(List<InvoiceHeadEntity> invoiceHeadList);
    }

    interface Model extends IModel {
        /**
         * Filters by invoice title type, invoice type and status.
         */
        Observable<TdResult<List<InvoiceHeadEntity>, Object>> getInvoiceHeadList(String invoiceTitleType, String invoiceType, String status);
    }
}
