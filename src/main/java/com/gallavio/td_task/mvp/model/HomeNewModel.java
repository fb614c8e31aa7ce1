package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.HomeNewContract;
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
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;

/**
 * Fragment-scoped model for the new home screen. It repeats most HomeModel requests and adds
 * seller, sort, case and config calls.
 */
@FragmentScope
public class HomeNewModel extends BaseModel implements HomeNewContract.Model {

    @Inject
    public HomeNewModel(IRepositoryManager repositoryManager) {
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
        // Identical forwarding to HomeModel.getAllList.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getAllList(cityCode, taskName, latitude, longitude, page, pageSize);
    }

    /**
     * 商家列表，不限分类和城市
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(String latitude, String longitude, String cityCode, String classifyId, String distance, String signInType, String sortType, int page, int pageSize) {
        // The first two service arguments, store name and chain brand id, are always null, so the
        // seller list is never narrowed by them. HomeSortListModel does the reverse and nulls the
        // classify, distance and sign-in fields instead.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNearbySellerList(null, null, latitude, longitude, cityCode, classifyId, distance, signInType, sortType, page, pageSize);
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
        // Argument order must stay aligned with TaskService.getTaskList; several adjacent Strings
        // mean a mismatch compiles without complaint.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(cityCode, appUserId, maxFansNumber, minFansNumber, platformType, taskType, taskTypes, taskName, titokGroupLevel, taskMode, merchantCategoryId, page, pageSize);
    }

    /**
     * 获取首页banner
     */
    @Override
    public Observable<TdResult<BannerModel, Object>> getBannerList(String identityType) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBannerList(identityType);
    }

    /**
     * 悬浮公告信息
     *
     * @param type 0 任务， 1 idc， 3 商家
     */
    @Override
    public Observable<TdResult<List<NoticeListEntity>, Object>> getNoticeList(String type) {
        // The type selects the notice channel, following the values in the doc comment above.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNoticeList(type);
    }

    /**
     * idc悬浮公告
     */
    @Override
    public Observable<TdResult<List<NoticeListEntity>, Object>> getIdcNoticeList() {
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
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getExcellentCaseList();
    }

    /**
     * 获取城市编码
     */
    @Override
    public Observable<TdResult<CityEntity, Object>> getCityCode(String locateCity) {
        // City name to code lookup on the shared ApiService.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCityCode(locateCity);
    }

    /**
     * Forwards platformType unchanged to the screening endpoint.
     */
    @Override
    public Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String platformType) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getScreeningList(platformType);
    }

    /**
     * Category list for a parent id, pid, from ApiService.
     */
    @Override
    public Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(String pid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getReclassifyList(pid);
    }

    /**
     * 服务市场分类
     */
    @Override
    public Observable<TdResult<List<ReclassifyListEntity>, Object>> getAllSort() {
        // Unlike getReclassifyList, this sends no city code, so the result is not tied to a city.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAllSort();
    }

    /**
     * 获取商品最低价
     *
     * @param type 类型
     */
    @Override
    public Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type) {
        // Forwards the type unchanged; the lowest price comes back as a single entity.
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
        // Compulsory settlement request with no arguments.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCompulsory();
    }

    /**
     * 任务类型列表
     */
    @Override
    public Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList() {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskTypeList();
    }

    /**
     * 用户基本信息
     */
    @Override
    public Observable<TdResult<UserBasicEntity, Object>> getUserBasic() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserBasic();
    }

    /**
     * 任务大厅-悬浮案例
     */
    @Override
    public Observable<TdResult<List<CaseListEntity>, Object>> getCaseList(String identityTypes) {
        // Calls getCaseList2 rather than a plainly named variant; the identityTypes value is
        // forwarded as given.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getCaseList2(identityTypes);
    }

    /**
     * 获取系统配置信息
     */
    @Override
    public Observable<TdResult<String, Object>> getSystemConfig(String type) {
        // The response payload is a plain String, so any parsing of the config value falls to the
        // caller.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getSystemConfig(type);
    }
}
