package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_store.mvp.model.entity.CartEntity;
import com.gallavio.td_store.mvp.model.entity.CartListEntity;
import com.gallavio.td_store.mvp.model.entity.ConfirmOrderEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * Cart screen contract covering the shop list, cart contents, adding, deleting, SKU choice and
 * order confirmation.
 */
public interface CartContract {

    interface View extends IView {

        Activity getActivityF();

        void loadError();

        /**
         * isRefresh tells the view whether to replace the shown list or append to it.
         */
        void loadShopList(boolean isRefresh, List<ShopListEntity> shopListBeanList);

        /**
         * goodsCount is handed over with the list so the view can tell an empty cart.
         */
        void loadCartList(String goodsCount, List<CartListEntity> cartListBeanList);

        void addCartSuccess();

        /**
         * Reports the group and child position of the removed row, so the view can update without
         * reloading.
         */
        void deleteCartSuccess(int groupPosition,int childPosition);

        void loadConfirmOrderSuccess(ConfirmOrderEntity confirmOrderEntity);

        void loadSkuList(List<Sku> skuList);

    }

    interface Model extends IModel {

        Observable<TdResult<ShopListEntity,Object>> getShopList(String page, String pagesize);

        Observable<TdResult<CartEntity,Object>> getCartList();

        Observable<TdResult<Object,Object>> addCart(Map<String,String> map);

        Observable<TdResult<Object,Object>> deleteCartList(List<String> carts);

        Observable<TdResult<ConfirmOrderEntity,Object>> confirmOrder(Map<String,String> map);

        Observable<TdResult<List<Sku>,Object>> getSkuList(String gid);

    }

}
