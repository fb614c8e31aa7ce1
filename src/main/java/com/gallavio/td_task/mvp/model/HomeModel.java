package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.HomeContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.BannerModel;
import com.gallavio.td_task.mvp.model.entity.ExcellentCaseListEntity;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;

/**
 * Fragment-scoped model for the home screen. Each method returns a cold Observable from a Retrofit
 * service; no request is sent until the caller subscribes.
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @param cityCode  城市code
     * @param taskName  任务名称
     * @param latitude  纬度
     * @param longitude 经度
     * @param page      获取第几页
     * @param pageSize  每页数量
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getAllList(String cityCode, String taskName, String latitude, String longitude, int page, int pageSize) {
        // Coordinates stay Strings end to end, so number formatting is left to the caller.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getAllList(cityCode, taskName, latitude, longitude, page, pageSize);
    }

    /**
     * @param cityCode           城市code
     * @param appUserId          用户ID
     * @param maxFansNumber      最大粉丝数
     * @param minFansNumber      最小粉丝数
     * @param platformType       平台类型
     * @param taskType           任务类型
     * @param taskTypes          任务类型(多个)
     * @param taskName           任务名称
     * @param titokGroupLevel    团购等级
     * @param taskMode           任务模式
     * @param merchantCategoryId 抖K商家分类id
     * @param page               页码
     * @param pageSize           每页记录数
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getTaskList(String cityCode, String appUserId, String maxFansNumber, String minFansNumber, int platformType, int taskType, String taskTypes, String taskName, String titokGroupLevel, String taskMode, String merchantCategoryId, int page, int pageSize) {
        // Arguments are forwarded in declared order. Keep the sequence matched to TaskService,
        // because swapping neighbouring Strings such as maxFansNumber and minFansNumber would not
        // fail to compile.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(cityCode, appUserId, maxFansNumber, minFansNumber, platformType, taskType, taskTypes, taskName, titokGroupLevel, taskMode, merchantCategoryId, page, pageSize);
    }

    /**
     * 获取首页banner
     */
    @Override
    public Observable<TdResult<BannerModel, Object>> getBannerList(String identityType) {
        // Same banner endpoint that HomeMerchantModel uses; the identity type picks which banner
        // set comes back.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBannerList(identityType);
    }

    /**
     * 悬浮公告信息
     *
     * @param type 0 任务， 1 idc， 3 商家
     */
    @Override
    public Observable<TdResult<List<NoticeListEntity>, Object>> getNoticeList(String type) {
        // The general notice call takes a type, while the idc and merchant variants below have
        // their own endpoints without one.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNoticeList(type);
    }

    /**
     * idc悬浮公告
     */
    @Override
    public Observable<TdResult<List<NoticeListEntity>, Object>> getIdcNoticeList() {
        // No arguments, so any filtering is done by the service.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getIdcNoticeList();
    }

    /**
     * 商家悬浮公告
     */
    @Override
    public Observable<TdResult<List<NoticeListEntity>, Object>> getMerchantNoticeList() {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getMerchantNoticeList();
    }

    /**
     * 任务赏金案例
     */
    @Override
    public Observable<TdResult<List<ExcellentCaseListEntity>, Object>> getExcellentCaseList() {
        // Returns a list; an empty result arrives as whatever TdResult carries, with no
        // substitution here.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getExcellentCaseList();
    }

    /**
     * 获取城市编码
     */
    @Override
    public Observable<TdResult<CityEntity, Object>> getCityCode(String locateCity) {
        // Goes through ApiService, not TaskService, like the other shared lookups in this class.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCityCode(locateCity);
    }

    /**
     * 根据类型查询 标签筛选
     */
    @Override
    public Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String platformType) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getScreeningList(platformType);
    }

    /**
     * 全部分类列表
     *
     * @param pid 父分类ID
     */
    @Override
    public Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(String pid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getReclassifyList(pid);
    }

    /**
     * 获取商品最低价
     *
     * @param type 类型
     */
    @Override
    public Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type) {
        // The type is passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLowestPrice(type);
    }

    /**
     * 查询商家名片
     */
    @Override
    public Observable<TdResult<List<NameCardListEntity>, Object>> getMerchantCardList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMerchantCardList();
    }

    /**
     * 超市商家入驻-强制申请入驻
     */
    @Override
    public Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory() {
        // Takes no arguments; the request depends only on the session context held by the service
        // layer.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCompulsory();
    }

    /**
     * 任务类型列表
     */
    @Override
    public Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList() {
        // Task types come from TaskService, while user data below comes from ApiService.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskTypeList();
    }

    /**
     * 用户基本信息
     */
    @Override
    public Observable<TdResult<UserBasicEntity, Object>> getUserBasic() {
        // Returns the basic user profile as a single entity rather than a list.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserBasic();
    }
}
