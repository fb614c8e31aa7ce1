/*
 * Supports publishing or editing a group-buying task. The Model loads the task type list and an
 * existing task's detail, and sends the whole task as a SubmitPublishTaskBean, either as an edit
 * or as a new submission.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;

public interface PublishTaskGroupBuyingContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        void loadTaskDetail(TaskDetailEntity taskDetail);

        void loadTaskTypeListSuccess(TaskTypeListEntity taskTypeList);

        /**
         * The only View callback for the two write calls.
         */
        void submitPublishTaskSuccess(ConfirmTaskEntity confirmTaskEntity);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList();

        Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(String id);

        /**
         * Takes the same bean and yields the same ConfirmTaskEntity as submitPublishTask, so
         * either result fits submitPublishTaskSuccess.
         */
        Observable<TdResult<ConfirmTaskEntity, Object>> editPublishTask(SubmitPublishTaskBean param);

        Observable<TdResult<ConfirmTaskEntity, Object>> submitPublishTask(SubmitPublishTaskBean param);
    }
}
