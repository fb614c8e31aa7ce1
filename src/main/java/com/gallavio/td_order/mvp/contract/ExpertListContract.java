package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Contract for picking an expert from a searchable or pending list.
 */
public interface ExpertListContract {

    interface View extends IView {
        /**
         * The pullToRefresh flag separates a fresh load from appending a page.
         */
        void loadWaitConfirmExpertList(boolean pullToRefresh, List<ExpertListEntity> waitConfirmExpertList);
        Activity getActivityF();
    }

    interface Model extends IModel {

        /**
         * Search uses the data type and order id together with index and size paging.
         */
        Observable<TdResult<ExpertListEntity,Object>>
        getExpertList(String dataType, String orderId,int pageIndex,int pageSize);

        Observable<TdResult<ExpertListEntity,Object>>
        getWaitConfirmExpert(String orderId,int pageIndex,int pageSize);

        /**
         * Choosing an expert is sent as a string map whose result carries no data.
         */
        Observable<TdResult<Object,Object>>
        pickGeek(Map<String,String> paramMap);
    }
}
