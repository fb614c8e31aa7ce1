/*
 * Declares the View and Model for creating, editing and deleting an invoice head. Each Model call
 * returns an RxJava Observable that emits a TdResult wrapper. The View gets either the loaded head
 * or a success signal with no payload.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：新增修改发票抬头
 */
public interface EditInvoiceHeadContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        /**
         * Receives the payload of getInvoiceHeadDetail's TdResult, whose first type argument is
         * InvoiceHeadEntity.
         */
        void loadInvoiceHeadDetailSuccess(InvoiceHeadEntity invoiceHead);

        void addInvoiceSuccess();
    }

    interface Model extends IModel {
        Observable<TdResult<InvoiceHeadEntity, Object>> getInvoiceHeadDetail(String sinvoiceHeadId);
        Observable<TdResult<Object, Object>> addInvoice(Map<String, String> params);
        Observable<TdResult<Object, Object>> deleteInvoiceHead(Map<String, String> params);
    }
}
