/*
 * Supports editing or publishing a task. The Model loads the task type list, a task's detail and
 * the group grade list, each matched by a View callback. It sends edits as a string map, or a full
 * publish request as a SubmitPublishTaskBean.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;

public interface PublishTaskDetailContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        void loadTaskDetail(TaskDetailEntity taskDetail);

        void loadTaskTypeListSuccess(TaskTypeListEntity taskTypeList);

        void loadGroupGradeListSuccess(List<GroupGradeListEntity> groupGradeList);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList();

        Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(String id);

        Observable<TdResult<List<GroupGradeListEntity>, Object>> getGroupGradeList();

        /**
         * Returns Object data and has no View callback, unlike submitPublishTask, which yields a
         * ConfirmTaskEntity.
         */
        Observable<TdResult<Object, Object>> editTask(Map<String, String> param);

        /**
         * No View method here takes ConfirmTaskEntity, so the confirmation is not passed back
         * through this contract.
         */
        Observable<TdResult<ConfirmTaskEntity, Object>> submitPublishTask(SubmitPublishTaskBean param);
    }
}
