package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ApplyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;

/**
 * Describe: 查看已接任务列表
 */

public interface ApplyListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * isRefresh true replaces the list, as on a refresh; false appends the page.
         */
        void loadApplyList(boolean isRefresh, List<ApplyListEntity> list);

        /**
         * type is the int the caller asked with, passed back so the result can be tied back to the
         * request.
         */
        void loadCompulsorySuccess(int type, CompulsoryBuyEntity info);

        /**
         * type is the int the caller asked with, not the String type that getLowestPrice sends.
         */
        void loadLowestPriceSuccess(GoodsLowestPriceEntity entity, int type);

        void loadTaskDetail(TaskDetailEntity entity);


        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<TdResult<ApplyListEntity, Object>> getApplyList(String taskId, int pageNum, int pageSize);

        Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory();

        Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type);

        /**
         * The request map carries the cancel parameters; the data types are Object because no
         * payload is read back.
         */
        Observable<TdResult<Object, Object>> cancelApply(Map<String, String> requestMap);

        Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(String id);
    }
}
