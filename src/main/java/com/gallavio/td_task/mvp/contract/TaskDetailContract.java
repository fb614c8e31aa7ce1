package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.TaskDetailImgEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.WritingContentCombineEntity;

/**
 * Contract for the task detail screen. Several requests, including compulsory buy, lowest price,
 * collect and addLook, are also declared in StoreDetailContract.
 */
public interface TaskDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives the full task detail once it has been unwrapped from its TdResult.
         */
        void loadTaskDetail(TaskDetailEntity taskDetailEntity);

        /**
         * 获取浏览记录图片列表数据
         *
         * @param pullToRefresh
         * @param list
         */
        void loadBrowseImgList(boolean pullToRefresh, List<String> list,int page,int total);

        /**
         * When pullToRefresh is true, the list replaces the current one. When it is false, the list
         * is a further page of nearby tasks to append.
         */
        void loadNearbyTaskList(boolean pullToRefresh, List<TaskListEntity> taskListEntity);

        /**
         * 刷新任务内容
         *
         * @param entity
         */
        void refreshTaskTextSuccess(WritingContentCombineEntity entity);

        /**
         * Returns the hosting Activity for code that needs a Context. The reference should not be
         * kept beyond the View's lifetime.
         */
        Activity getActivityF();

        /**
         * 获取强制购买件数配置 成功
         *
         * @param compulsoryBuyEntity
         * @param buyNumber
         */
        void loadCompulsorySuccess(int buyNumber, CompulsoryBuyEntity compulsoryBuyEntity);

        /**
         * 获取最低价
         *
         * @param lowestPriceEntity
         * @param type
         */
        void loadLowestPriceSuccess(GoodsLowestPriceEntity lowestPriceEntity, int type);

        /**
         * 收藏和取消收藏成功
         *
         * @param isCollect
         */
        void collectSuccess(boolean isCollect);
    }

    //Model层定义
    interface Model extends IModel {
        /**
         * 获取附近任务
         *
         * @param taskId
         * @return
         */
        Observable<TdResult<TaskListEntity, Object>> getNearbyTaskList(String taskId, int pageNo, int pageSize);

        /**
         * 刷新任务内容
         *
         * @param taskId
         * @return
         */
        Observable<TdResult<WritingContentCombineEntity, Object>> refreshTaskText(String taskId);

        /**
         * 云购获取浏览的记录的图片列表
         *
         * @param taskId
         * @param pageNo
         * @param pageSize
         * @return
         */
        Observable<TdResult<TaskDetailImgEntity, Object>> getBrowseImgList(String taskId, int pageNo, int pageSize);

        /**
         * 获取任务详情
         *
         * @param taskId
         * @return
         */
        Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(String taskId);

        /**
         * 获取强制购买件数（必买件数）配置
         *
         * @return
         */
        Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory();

        /**
         * 获取最低价
         *
         * @param type
         * @return
         */
        Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type);

        /**
         * 收藏和取消收藏
         *
         * @param params
         */
        Observable<TdResult<Object, Object>> collect(Map<String, String> params);

        /**
         * 浏览
         *
         * @param params
         * @return
         */
        Observable<TdResult<Object, Object>> addLook(Map<String, String> params);

        /**
         * 取消申请
         *
         * @param params
         * @return
         */
        Observable<TdResult<Object, Object>> cancelApply(Map<String, String> params);
    }
}
