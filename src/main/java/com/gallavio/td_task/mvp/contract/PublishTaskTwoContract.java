package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.PriceTagEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ToppingEntity;

/**
 * Contract for publishing a task with topping, price tag and grade options.
 */
public interface PublishTaskTwoContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        void loadTaskTypeListSuccess(TaskTypeListEntity taskTypeList);

        void loadToppingListSuccess(ToppingEntity toppingList);

        /**
         * type tells which request produced the price: getPriceTag and getAvgPrice both yield
         * PriceTagEntity.
         */
        void loadPriceTagSuccess(PriceTagEntity priceTag, int type);

        void loadGroupGradeListSuccess(List<GroupGradeListEntity> groupGradeList);

        void submitPublishTaskSuccess(ConfirmTaskEntity confirmTaskEntity);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList();

        /**
         * Coordinates are passed as strings.
         */
        Observable<TdResult<ToppingEntity, Object>> getToppingList(String latitude, String longitude);

        /**
         * type and id are both strings here, while the View callback receives type as an int.
         */
        Observable<TdResult<PriceTagEntity, Object>> getPriceTag(String type, String id);

        /**
         * Takes a buy and a take coordinate pair, in that order: latitude, then longitude for each
         * point.
         */
        Observable<TdResult<PriceTagEntity, Object>> getAvgPrice(String buyLat, String buyLng,String takeLat, String takeLng);

        Observable<TdResult<List<GroupGradeListEntity>, Object>> getGroupGradeList();

        Observable<TdResult<ConfirmTaskEntity, Object>> submitPublishTask(SubmitPublishTaskBean param);

        /**
         * Shares the bean and result type with submitPublishTask; both end in
         * submitPublishTaskSuccess.
         */
        Observable<TdResult<ConfirmTaskEntity, Object>> editPublishTask(SubmitPublishTaskBean param);
    }
}
