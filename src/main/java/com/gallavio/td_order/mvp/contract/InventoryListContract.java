/*
 * Declares two paged inventory lists and an isPass request. Both list requests take a mall order
 * id with index and size and yield a single entity per page, while the view receives Lists; isPass
 * sends a string map, and the model types its payload as Object.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_order.mvp.model.entity.InventoryListEntity;
import com.gallavio.td_order.mvp.model.entity.InventoryTopListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface InventoryListContract {

    interface View extends IView {
        /**
         * Each list load carries its own flag saying whether it is a refresh.
         */
        void loadInventoryList(boolean isRefresh,List<InventoryListEntity> inventoryList);
        void loadInventoryTopList(boolean isRefresh,List<InventoryTopListEntity> inventoryTopList);
        /**
         * Takes a String, while the model's isPass result payload is typed Object.
         */
        void isPassSuccess(String isPass);
        Activity getActivityF();
    }

    interface Model extends IModel {

        Observable<TdResult<InventoryListEntity,Object>>
          getInventoryList(String mallOrderId, int pageIndex, int pageSize);

        /**
         * Shares the mall order id, index and size paging of getInventoryList.
         */
        Observable<TdResult<InventoryTopListEntity,Object>>
        getInventoryTopList(String mallOrderId, int pageIndex, int pageSize);

        Observable<TdResult<Object,Object>>
        isPass(Map<String,String> paramMap);
    }
}
