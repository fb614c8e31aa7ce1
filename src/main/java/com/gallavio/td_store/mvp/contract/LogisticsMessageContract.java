/*
 * MVP contract for an order's logistics: the Model fetches the logistics record for one order id
 * as an Observable of TdResult, and the View receives the unwrapped LogisticsListEntity or a
 * loadError call.
 */
package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_store.mvp.model.entity.LogisticsListEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface LogisticsMessageContract {

    interface View extends IView {

        Activity getActivityF();

        void loadError();

        void loadLogisticsList(LogisticsListEntity logisticsList);

    }

    interface Model extends IModel {

        Observable<TdResult<LogisticsListEntity,Object>> getLogisticsList(String orderId);

    }

}
