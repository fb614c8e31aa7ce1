/*
 * Pairs view callbacks with model requests for adding a topping to a task. Each model request
 * returns an RxJava Observable of a TdResult, and each view method takes one payload type: task
 * types, topping options, history records, or a bare success signal for addTopping, whose Object
 * payload has no place in the view.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_order.mvp.model.entity.TopRecordListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ToppingEntity;

public interface BuyTopContract {

    interface View extends IView {
        Activity getActivityF();
        void addToppingSuccess();
        void loadTaskTypeListSuccess(TaskTypeListEntity taskTypeList);
        void loadToppingListSuccess(ToppingEntity toppingEntity);
        void loadTopListHistorySuccess(List<TopRecordListEntity> topRecordList);
    }

    interface Model extends IModel {

        /**
         * The whole ToppingEntity is passed as the request; the result payload is untyped Object.
         */
        Observable<TdResult<Object,Object>>
        addTopping(ToppingEntity toppingEntity);

        Observable<TdResult<TaskTypeListEntity,Object>>
        getTaskTypeList();

        /**
         * Options are chosen by position together with the task id; both are passed through as
         * plain strings.
         */
        Observable<TdResult<ToppingEntity,Object>>
        getToppingList(String position, String taskId);

        /**
         * History is keyed by task id alone, while getToppingList also needs a position.
         */
        Observable<TdResult<List<TopRecordListEntity>,Object>>
        getTopListHistory(String taskId);
    }
}
