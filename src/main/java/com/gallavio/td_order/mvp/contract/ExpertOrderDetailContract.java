/*
 * Loads one expert order by id: the model's Observable yields a TdResult holding an
 * ExpertOrderListEntity, the same type the expert order list uses, and the view receives that
 * entity through loadExpertOrderDetail.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderListEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface ExpertOrderDetailContract {

    interface View extends IView {
        void loadExpertOrderDetail(ExpertOrderListEntity expertOrderDetail);
        Activity getActivityF();
    }

    interface Model extends IModel {

        Observable<TdResult<ExpertOrderListEntity,Object>>
        getExpertOrderDetail(String orderId);
    }
}
