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
         * pos is the fans-requirement row that asked for the price, passed back unchanged by both
         * getPriceTag and getAvgPrice, which both yield PriceTagEntity.
         */
        void loadPriceTagSuccess(PriceTagEntity priceTag, int pos);

        void loadGroupGradeListSuccess(List<GroupGradeListEntity> groupGradeList);

        void submitPublishTaskSuccess(ConfirmTaskEntity confirmTaskEntity);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList();

        /**
         * position and taskId are passed as strings.
         */
        Observable<TdResult<ToppingEntity, Object>> getToppingList(String position, String taskId);

        /**
         * fansNum and platformType are both passed as strings.
         */
        Observable<TdResult<PriceTagEntity, Object>> getPriceTag(String fansNum, String platformType);

        /**
         * Takes the fans count, the platform type, the task mode and the group level, in that
         * order.
         */
        Observable<TdResult<PriceTagEntity, Object>> getAvgPrice(String fansNum, String platformType,String taskMode, String titokGroupLevel);

        Observable<TdResult<List<GroupGradeListEntity>, Object>> getGroupGradeList();

        Observable<TdResult<ConfirmTaskEntity, Object>> submitPublishTask(SubmitPublishTaskBean param);

        /**
         * Shares the bean and result type with submitPublishTask; both end in
         * submitPublishTaskSuccess.
         */
        Observable<TdResult<ConfirmTaskEntity, Object>> editPublishTask(SubmitPublishTaskBean param);
    }
}
