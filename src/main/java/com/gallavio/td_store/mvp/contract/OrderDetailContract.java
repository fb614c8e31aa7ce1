/*
 * MVP contract for one order's detail screen: the Model loads the order, its logistics, a page of
 * shops and customer service info, fetches payment data and runs order actions described by string
 * maps. The View receives each result unwrapped, or a loadError call.
 */
package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_store.mvp.model.entity.LogisticsListEntity;
import com.gallavio.td_store.mvp.model.entity.OrderDetailEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.store.CustomerServiceInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

public interface OrderDetailContract {

    interface View extends IView {

        Activity getActivityF();

        void loadError();

        /**
         * Receives the WeChat payload that getOrderPay wraps, with payChannel passed beside it as
         * a separate int.
         */
        void loadOrderPay(WeChat weChatPay, int payChannel);

        void finishOrderSuccess();

        void confirmReceivingSuccess();

        void cancelOrderSuccess();

        void deleteOrderSuccess();

        /**
         * Fed from getShopList, whose page and pagesize arguments are strings; the list arrives
         * unwrapped from the TdResult.
         */
        void loadShopList(boolean isRefresh, List<ShopListEntity> shopListBeanList);

        void loadOrderDetail(OrderDetailEntity result);

        void loadLogisticsList(LogisticsListEntity logisticsList);

        void loadPayOrderSuccess(String mallOrderId);

        void loadCustomerServiceInfoSuccess(CustomerServiceInfoEntity customerServiceInfoEntity);

    }

    interface Model extends IModel {

        Observable<TdResult<ShopListEntity, Object>> getShopList(String page, String pagesize);

        Observable<TdResult<OrderDetailEntity,Object>> getOrderDetail(String orderId);

        Observable<TdResult<WeChat,Object>> getOrderPay(Map<String,String> orderPayModel);

        Observable<TdResult<Object,Object>> finishOrder(Map<String,String> orderPayModel);

        Observable<TdResult<LogisticsListEntity,Object>> getLogisticsList(String orderId);

        Observable<TdResult<Object,Object>> confirmReceiving(Map<String,String> orderPayModel);

        Observable<TdResult<Object,Object>> cancelOrder(Map<String,String> orderPayModel);

        Observable<TdResult<Object,Object>> payOrder(Map<String,String> orderPayModel);

        Observable<TdResult<Object,Object>> deleteOrder(Map<String,String> orderPayModel);

        Observable<TdResult<Object,Object>> payBalancePaymentOrder(Map<String, String> map);

        /**
         * Takes no arguments, unlike the other Model calls, and its result goes to
         * loadCustomerServiceInfoSuccess.
         */
        Observable<TdResult<CustomerServiceInfoEntity,Object>> getCustomerServiceInfo();

    }

}
