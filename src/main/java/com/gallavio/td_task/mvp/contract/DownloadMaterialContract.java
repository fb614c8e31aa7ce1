package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;

/**
 * Describe: 获取任务素材列表
 */

public interface DownloadMaterialContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The materials arrive inside a TaskDetailEntity.
         */
        void getMaterialListSuccess(TaskDetailEntity response);

        void addMaterialDownloadTotalSuccess();

        /**
         * type is the value getGeekStatus was called with, passed back alongside the status entity
         * so the view can tell callers apart.
         */
        void loadGeekStatus(GeekStatusEntity entity, int type);

        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<TdResult<TaskDetailEntity, Object>> getMaterialList(String taskId);

        /**
         * Seller-management variant of getMaterialList, which takes the seller-management id
         * instead of a task id.
         */
        Observable<TdResult<TaskDetailEntity, Object>> getSellerManagementMaterialList(String id);

        Observable<TdResult<GeekStatusEntity, Object>> getGeekStatus();

        Observable<TdResult<Object, Object>> addMaterialDownloadTotal(Map<String, String> requestMap);

        /**
         * Seller-side counterpart of addMaterialDownloadTotal, sending the same kind of request
         * map.
         */
        Observable<TdResult<Object, Object>> addSellerMaterialDownloadTotal(Map<String, String> requestMap);
    }
}
