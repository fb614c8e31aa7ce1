/*
 * MVP contract for confirming and paying an order: the Model turns request maps or an id into
 * Observables of TdResult, and the View gets a success callback for each Model call, matched by
 * name, plus loadError for failures.
 */
package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_store.mvp.model.entity.ConfirmOrderEntity;
import com.gallavio.td_store.mvp.model.entity.OrderDetailEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.GeekPayCardList;

public interface ConfirmOrderContract {

    interface View extends IView {

        Activity getActivity();

        /**
         * Unlike the other callbacks, this one receives the whole TdResult rather than its
         * unwrapped payload.
         */
        void loadConfirmOrderSuccess(TdResult<ConfirmOrderEntity,Object> confirmOrderBean);

        void loadSubmitOrderSuccess(OrderDetailEntity orderDetailEntity);

        /**
         * Receives the mall order id of the paid order, so the view can go on to that order.
         */
        void loadPayOrderSuccess(String mallOrderId);

        void loadTemplatePageUrlSuccess(String pageUrl);

        void loadListGeekPayCardSuccess(List<GeekPayCardList> list);

        void loadError();

    }

    interface Model extends IModel {

        Observable<TdResult<ConfirmOrderEntity,Object>> confirmOrder(Map<String, String> map);

        Observable<TdResult<OrderDetailEntity,Object>> submitOrder(Map<String, String> map);

        /**
         * The payload is typed Object, so the mallOrderId later handed to loadPayOrderSuccess
         * cannot be read from a typed field of this result.
         */
        Observable<TdResult<Object,Object>> payOrder(Map<String, String> map);

        Observable<TdResult<String,Object>> getTemplatePageUrl(String templateId);

        Observable<TdResult<List<GeekPayCardList>,Object>> getListGeekPayCard();

    }

}
