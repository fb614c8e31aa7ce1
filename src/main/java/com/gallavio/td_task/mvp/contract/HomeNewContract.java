/*
 * Declares the View and Model for the newer home screen, which adds case lists, all categories,
 * nearby sellers and a config lookup to the ordinary home requests. getTaskList, getAllList and
 * getNearbySellerList all return a TaskListEntity, so any of them fits loadTaskList2. getAllSort
 * takes no argument and feeds loadAllSortSuccess, while getReclassifyList(pid) feeds
 * loadSortSuccess. getCaseList(identityTypes) feeds loadCaseListSuccess. getExcellentCaseList,
 * getSystemConfig and getScreeningList have no View callback. Like the other home screen, the
 * callbacks that take an int type get it from the caller, not from a Model result.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.BannerModel;
import com.gallavio.td_task.mvp.model.entity.ExcellentCaseListEntity;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;

/**
 * 描述: 首页Contract
 */
public interface HomeNewContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条和显示文字消息
    interface View extends IView {
        //载入任务分类列表错误
        void loadTaskTypeListError();

        //载入任务分类列表
        void loadTaskTypeListSuccess(TaskTypeListEntity entity);

        //载入banner
        void loadBannerList(List<BannerModel> bannerList);

        //载入任务列表
        void loadTaskList2(boolean isRefresh, TaskListEntity entity);

        //载入小牛员工最低价
        void loadCompulsorySuccess(CompulsoryBuyEntity entity, int type);

        //获取INC名片
        void loadMerchantCardList(List<NameCardListEntity> entities, int type);

        //载入分类列表
        void loadSortSuccess(List<ReclassifyListEntity> entities);

        //载入公告
        void loadNoticeList(List<NoticeListEntity> entities, int type);

        //获取用户信息
        void getUserBasicSuccess(UserBasicEntity userBasicEntity);

        //获取当前定位的城市信息
        void loadCityCodeSuccess(CityEntity entity);

        //获取任务最低价
        void loadLowestPriceSuccess(GoodsLowestPriceEntity data, int type);

        //载入案例列表
        void loadCaseListSuccess(List<CaseListEntity> data);

        //获取全部分类
        void loadAllSortSuccess(List<ReclassifyListEntity> data);

        /**
         * Returns the Activity behind this View, for calls that need an Activity.
         */
        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取owo任务分类列表
        Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList();

        /**
         * Task categories for a parent id, pid. This differs from getAllSort, which takes no id
         * and feeds loadAllSortSuccess.
         */
        Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(String pid);

        //拿到owo任务列表
        Observable<TdResult<TaskListEntity, Object>> getTaskList(
                String cityCode,
                String appUserId,
                String maxFansNumber,
                String minFansNumber,
                int platformType,
                int taskType,
                String taskTypes,
                String taskName,
                String titokGroupLevel,
                String taskMode,
                String merchantCategoryId,
                int page,
                int pageSize);

        //获取全部任务列表
        Observable<TdResult<TaskListEntity, Object>> getAllList(
                String cityCode,
                String taskName,
                String latitude,
                String longitude,
                int page,
                int pageSize);

        //获取banner
        Observable<TdResult<BannerModel, Object>> getBannerList(String identityType);

        //载入小牛员工最低价
        Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory();

        //获取精英案例
        Observable<TdResult<List<ExcellentCaseListEntity>, Object>> getExcellentCaseList();

        //功告列表
        Observable<TdResult<List<NoticeListEntity>, Object>> getNoticeList(String type);

        //获取INC名片列表
        Observable<TdResult<List<NameCardListEntity>, Object>> getMerchantCardList();

        //获取用户信息
        Observable<TdResult<UserBasicEntity, Object>> getUserBasic();

        //获取中小商户的公告列表
        Observable<TdResult<List<NoticeListEntity>, Object>> getMerchantNoticeList();

        //获取IDC公司的公告列表
        Observable<TdResult<List<NoticeListEntity>, Object>> getIdcNoticeList();

        //获取任务分类
        Observable<TdResult<List<ReclassifyListEntity>, Object>> getAllSort();

        //获取当前定位的城市信息
        Observable<TdResult<CityEntity, Object>> getCityCode(String locateCity);

        //获取任务最低价
        Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type);

        //服务商查询（附近）
        Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(
                String latitude,
                String longitude,
                String cityCode,
                String classifyId,
                String distance,
                String signInType,
                String sortType,
                int page,
                int pageSize);

        //拿到属于我的研究案例列表
        Observable<TdResult<List<CaseListEntity>, Object>> getCaseList(String identityTypes);

        //获取配置项
        Observable<TdResult<String, Object>> getSystemConfig(String type);

        /**
         * Screening (filter) options for a platform type. The view has no matching load callback here,
         * so any result must be handled inside the presenter.
         */
        Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String platformType);
    }
}
