/*
 * Defines the model and view halves of the store detail screen on the MVPArms IModel and IView
 * bases. Every Model request is an RxJava Observable that emits a TdResult, with the payload type
 * as its first type argument. The View only receives unwrapped payloads, through success
 * callbacks. Whatever subscribes to the Model has to unwrap each TdResult and pick the callback to
 * run. addLook, apply, cancelApply, addMaterialDownloadTotal and getNearbySellerList have no View
 * callback whose parameters match their payload, so their results do not reach the View through
 * this interface.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.CheckStarLevelEntity;
import com.gallavio.td_task.mvp.model.entity.PhoneEntity;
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
import me.jessyan.armscomponent.commonsdk.entity.task.SellerManagementDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.WritingContentCombineEntity;

/**
 * Requests and callbacks do not line up one to one, so the subscriber must carry state across each
 * call. getBrowseImgList emits a TaskDetailImgEntity, but loadBrowseImgList wants a List<String>
 * plus page and total, taken from that entity or from the request's own arguments. getGeekStatus
 * takes no arguments, yet loadGeekStatusSuccess also needs checkWho, a MaterialListEntity and an
 * address, which must be held until the response arrives. getCheckGeekRegion has no type argument,
 * but its callback needs an int type. getLowestPrice takes its type as a String while the callback
 * takes an int. collect gets only a map, while collectSuccess needs isCollect.
 */
public interface StoreDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Receives the UserBasicEntity unwrapped from the TdResult that Model.getUserBasic emits.
         * No callback in this View reports a failure, so error handling is left to the subscriber
         * or to the IView base.
         */
        void getUserBasicSuccess(UserBasicEntity entity);

        /**
         * 获取卖手初级基础作文内容
         *
         * @param entity
         */
        void refreshSellerTextSuccess(WritingContentCombineEntity entity);

        /**
         * 获取浏览记录图片列表数据
         *
         * @param pullToRefresh
         * @param list
         */
        void loadBrowseImgList(boolean pullToRefresh, List<String> list, int page,int total);

        /**
         * 检测是否存在达人推
         *
         * @param result
         */
        void loadCheckExistsDaRenTuiSuccess(TdResult<Object, Object> result);

        /**
         * 检测是否开通相应城市
         *
         * @param result
         * @param type
         */
        void loadCheckGeekRegionSuccess(TdResult<Object, Object> result, int type);

        /**
         * 更新是否开通云购城市
         */
        void loadUpdateGeekRealRegionSuccess();

        /**
         * 获取达人座右铭的列表数据
         *
         * @param expertCardList
         */
        void loadExpertCardList(List<NameCardListEntity> expertCardList);

        /**
         * 获取卖手基础信息
         *
         * @param sellerManagementDetailEntity
         */
        void loadSellerManagementDetail(SellerManagementDetailEntity sellerManagementDetailEntity);

        /**
         * 获取极客状态成功
         *
         * @param geekStatusEntity
         */
        void loadGeekStatusSuccess(GeekStatusEntity geekStatusEntity, int checkWho, MaterialListEntity materialListEntity, String address);

        /**
         * 获取强制购买件数配置 成功
         *
         * @param compulsoryBuyEntity
         */
        void loadCompulsorySuccess(CompulsoryBuyEntity compulsoryBuyEntity);

        /**
         * 检测星级
         *
         * @param checkStarLevelEntity
         */
        void checkStarLevelSuccess(CheckStarLevelEntity checkStarLevelEntity);

        /**
         * Gives callers a real Android Activity for cases where the View interface alone is not
         * enough. Every contract View in this package declares the same accessor.
         */
        Activity getActivityF();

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
         * @param isCollect 是否收藏
         */
        void collectSuccess(boolean isCollect);
    }

    //Model层定义
    interface Model extends IModel {
        /**
         * 获取卖手初级基础作文内容
         *
         * @param sellerId
         * @return
         */
        Observable<TdResult<WritingContentCombineEntity, Object>> refreshSellerText(String sellerId);

        /**
         * 获取用户基础信息
         *
         * @return
         */
        Observable<TdResult<UserBasicEntity, Object>> getUserBasic();

        /**
         * 云购获取浏览的记录的图片列表
         *
         * @param sellerManagementId
         * @param pageNo
         * @param pageSize
         * @return
         */
        Observable<TdResult<TaskDetailImgEntity, Object>> getBrowseImgList(String sellerManagementId, int pageNo, int pageSize);

        /**
         * 检测是否已达人推
         *
         * @return
         */
        Observable<TdResult<Object, Object>> checkExistsDaRenTui(String sellerManagementId);

        /**
         * 检测是否开通相应城市
         *
         * @return
         */
        Observable<TdResult<Object, Object>> getCheckGeekRegion(String sellerManagementId);

        /**
         * 更新是否开通云购城市
         *
         * @param params
         * @return
         */
        Observable<TdResult<Object, Object>> updateGeekRealRegion(Map<String, String> params);

        /**
         * 获取达人座右铭
         *
         * @param type
         * @param taskId
         * @return
         */
        Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList(String type, String taskId);

        /**
         * 获取卖手详情
         *
         * @param id
         * @param latitude
         * @param longitude
         * @return
         */
        Observable<TdResult<SellerManagementDetailEntity, Object>> getSellerManagementDetail(String id, String latitude, String longitude);

        /**
         * 检测极客状态
         *
         * @return
         */
        Observable<TdResult<GeekStatusEntity, Object>> getGeekStatus();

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
         * 获取附近任务
         *
         * @param sellerManagementId
         * @return
         */
        Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(String sellerManagementId, int page, int pageSize);

        /**
         * 检测星级
         *
         * @return
         */
        Observable<TdResult<CheckStarLevelEntity, Object>> checkStarLevel();

        /**
         * 收藏和取消收藏
         *
         * @param params
         * @return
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
         * 报名
         *
         * @param params
         * @return
         */
        Observable<TdResult<PhoneEntity, Object>> apply(Map<String, String> params);

        /**
         * 取消报名
         *
         * @param params
         * @return
         */
        Observable<TdResult<Object, Object>> cancelApply(Map<String, String> params);

        /**
         * 下载物料
         *
         * @param params
         * @return
         */
        Observable<TdResult<Object, Object>> addMaterialDownloadTotal(Map<String, String> params);
    }
}
