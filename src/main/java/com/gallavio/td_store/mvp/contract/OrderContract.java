/*
 * MVP contract for the order list: the Model pages orders by status and runs actions on single
 * orders, each described by a string map. The View gets success callbacks for paying, confirming
 * receipt, cancelling and deleting, plus loadError.
 */
package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_store.mvp.model.entity.OrderDetailEntity;
import com.gallavio.td_store.mvp.model.entity.OrderListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface OrderContract {

    interface View extends IView {

        Activity getActivityF();

        void loadError();

        /**
         * pullToRefresh tells the view whether to replace the list or append the page.
         */
        void loadOrderList(boolean pullToRefresh,List<OrderDetailEntity> orderList);

        void loadPayOrderSuccess(String mallOrderId);

        void confirmReceivingSuccess();

        void cancelOrderSuccess();

        void deleteOrderSuccess();

    }

    interface Model extends IModel {

        /**
         * status, page and pageSize are all strings; the result wraps an OrderListEntity while
         * loadOrderList takes a List of OrderDetailEntity, so the entries must be taken out before
         * they reach the View.
         */
        Observable<TdResult<OrderListEntity,Object>> getOrderList(String status, String page, String pageSize);

        Observable<TdResult<Object,Object>> payOrder(Map<String,String> orderPayModel);

        Observable<TdResult<Object,Object>> confirmReceiving(Map<String,String> orderPayModel);

        Observable<TdResult<Object,Object>> cancelOrder(Map<String,String> orderPayModel);

        Observable<TdResult<Object,Object>> deleteOrder(Map<String,String> orderPayModel);

        Observable<TdResult<Object,Object>> payBalancePaymentOrder(Map<String, String> map);

        Observable<TdResult<Object,Object>> finishOrder(Map<String, String> map);
    }

}
