/*
 * Pairs two model requests with view callbacks: a list of comment label strings to load, and an
 * evaluation sent as a string-to-string parameter map whose Object payload has no use in the
 * payload-free evaluateOrderSuccess.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface EvaluateContract {

    interface View extends IView {
        void loadCommentLabelListSuccess(List<String> stringList);
        void evaluateOrderSuccess();
        Activity getActivityF();

    }

    interface Model extends IModel {

        Observable<TdResult<Object,Object>>
          evaluateOrder(Map<String,String> paramMap);

        Observable<TdResult<List<String>,Object>>
        getCommentLabelList();
    }
}
