/*
 * Loads an existing task's detail by id for the View. Changes go out either as a string map via
 * editTask or as a SubmitPublishTaskBean via submitPublishTask.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;

public interface PublishTaskOneContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        /**
         * The only View callback, fed by getTaskDetail.
         */
        void loadTaskDetail(TaskDetailEntity taskDetail);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(String id);

        /**
         * Yields Object data, while submitPublishTask yields a ConfirmTaskEntity; neither has a
         * View callback here.
         */
        Observable<TdResult<Object, Object>> editTask(Map<String, String> param);

        Observable<TdResult<ConfirmTaskEntity, Object>> submitPublishTask(SubmitPublishTaskBean param);
    }
}
