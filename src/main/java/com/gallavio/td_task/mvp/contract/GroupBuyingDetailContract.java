/*
 * Declares the View and Model for the task detail screen, whose calls all return RxJava
 * Observables of TdResult. Three Model requests, getTaskDetail, getBenefit and getMaterialList,
 * all produce a TaskDetailEntity, so each can feed the one loadTaskDetail callback. Several
 * callbacks, such as loadCheckGeekRegionSuccess, loadGeekStatus and loadLowestPriceSuccess, take
 * an int type that no Model result holds, so the caller must carry that value along with the
 * request. getNearbyTaskList and getBrowseImgList page by page and pageSize, and loadBrowseImgList
 * gets back pageNo and total so the View can tell when paging ends. addLook and cancelApply have
 * no callback of their own.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.CheckStarLevelEntity;
import com.gallavio.td_task.mvp.model.entity.TaskDetailImgEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.WritingContentCombineEntity;

/**
 * 描述: Contract
 */
public interface GroupBuyingDetailContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条和显示文字消息
    interface View extends IView {
        //检查是否自带任务基地
        void loadCheckGeekRegionSuccess(TdResult<Object, Object> tdResult, int type, MaterialListEntity materialListEntity);

        //更新所在地
        void loadUpdateGeekRealRegionSuccess();

        //载入任务详情数据
        void loadTaskDetail(TaskDetailEntity entity);

        //载入小牛员工最低价
        void loadCompulsorySuccess(CompulsoryBuyEntity entity);

        //载入买素材
        void loadBuyMaterial();

        //获取热度值，INC支持值
        void getUserBasicSuccess(UserBasicEntity entity);

        //判断汇社星级是否达标
        void checkStarLevelSuccess(CheckStarLevelEntity entity);

        //收藏返回
        void collectSuccess(boolean flag);

        //载入INC名片列表(匹配)
        void loadExpertCardList(List<NameCardListEntity> entities);

        //载入INC名片列表(全部)
        void loadExpertCardList2(TdResult<List<NameCardListEntity>, Object> tdResult);

        //附近可做的任务列表
        void loadNearbyTaskList(boolean isRefresh, List<TaskListEntity> entities);

        //载入浏览图片列表
        void loadBrowseImgList(boolean isRefresh, List<String> paths, int pageNo, int total);

        //当前接单状态
        void loadGeekStatus(GeekStatusEntity entity, int type);

        //更新文案
        void refreshTaskTextSuccess(WritingContentCombineEntity data);

        //获取任务最低价
        void loadLowestPriceSuccess(GoodsLowestPriceEntity data, int type);

        /**
         * Gives access to the Activity behind this View, for work that needs a real Activity
         * rather than the View interface.
         */
        Activity getActivityF();

        /**
         * Called after addMaterialDownloadTotal succeeds; that request returns TdResult of Object,
         * with no typed payload, so this callback takes no arguments.
         */
        void addMaterialDownloadTotalSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //检查是否自带任务基地
        Observable<TdResult<Object, Object>> getCheckGeekRegion(String taskId);

        //更新所在地
        Observable<TdResult<Object, Object>> updateGeekRealRegion(Map<String, String> map);

        //获取文章任务详情
        Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(String id);

        //查看秘籍
        Observable<TdResult<TaskDetailEntity, Object>> getBenefit(String id);

        //查看素材
        Observable<TdResult<TaskDetailEntity, Object>> getMaterialList(String id);

        //获取小牛员工最低价
        Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory();

        //买素材
        Observable<TdResult<Object, Object>> buyMaterial(Map<String, String> params);

        //获取INC名片列表(匹配)
        Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList(String type, String taskId);

        //获取INC名片列表(全部)
        Observable<TdResult<List<NameCardListEntity>, Object>> getExpertCardList();

        //获取汇社星级数据
        Observable<TdResult<CheckStarLevelEntity, Object>> checkStarLevel();

        //采纳接单
        Observable<TdResult<Object, Object>> addLook(Map<String, String> map);

        //取消接单
        Observable<TdResult<Object, Object>> cancelApply(Map<String, String> map);

        //收藏
        Observable<TdResult<Object, Object>> collect(Map<String, String> map);

        //附近可做的任务列表
        Observable<TdResult<TaskListEntity, Object>> getNearbyTaskList(String taskId, int page, int pageSize);

        //浏览图片列表
        Observable<TdResult<TaskDetailImgEntity, Object>> getBrowseImgList(String taskId, int page, int pageSize);

        //获取热度值，INC支持值
        Observable<TdResult<UserBasicEntity, Object>> getUserBasic();

        //当前接单状态
        Observable<TdResult<GeekStatusEntity, Object>> getGeekStatus();

        //更新文案
        Observable<TdResult<WritingContentCombineEntity, Object>> refreshTaskText(String id);

        //获取任务最低价
        Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type);

        //图片下载量
        Observable<TdResult<Object, Object>> addMaterialDownloadTotal(Map<String, String> map);
    }
}
