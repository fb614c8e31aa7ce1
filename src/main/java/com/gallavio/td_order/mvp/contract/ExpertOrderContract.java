/*
 * Pages through expert orders filtered by a status string; the model yields one
 * ExpertOrderListEntity per page while loadExpertOrderList takes a List of them along with a
 * pullToRefresh flag.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface ExpertOrderContract {

    interface View extends IView {
        void loadExpertOrderList(boolean pullToRefresh,List<ExpertOrderListEntity> expertOrderList);
        Activity getActivityF();
    }

    interface Model extends IModel {

        Observable<TdResult<ExpertOrderListEntity,Object>>
        getExpertOrderList(String status,int pageIndex,int pageSize);
    }
}
