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
     * @param status    状态(1未开始 3进行中 4已完成，不传为全部)
     * @param cityId    城市ID
     * @param longitude 经度
     * @param latitude  纬度
     * @param pageNum   获取第几页
     * @param pageSize  每页数量
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getAllList(String status, String cityId, String longitude, String latitude, int pageNum, int pageSize) {
        // Coordinates stay Strings end to end, so number formatting is left to the caller.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getAllList(status, cityId, longitude, latitude, pageNum, pageSize);
    }

    /**
     * @param categoryId        任务分类ID
     * @param cityCode          城市code
     * @param keyword           关键词
     * @param sortField         排序字段：
     *                          全部  create=创建时间，deadlineDate报名截止时间，bounty赏金，paymentCycle结算周期
     *                          ，redBagNum领取人数，下单量,入驻时间
     *                          高金赏金高，distance距离近，paymentCycle支付周期短
     *                          优享推单 create=创建时间，deadlineDate报名截止时间，bounty赏金，paymentCycle结算周期
     *                          ，redBagNum领取人数
     * @param pageNum           页码
     * @param pageSize          每页记录数
     * @param longitude         经度
     * @param latitude          纬度
     * @param areaId            区ID
     * @param cateChainId       品类id
     * @param paymentType       支付类型
     * @param sortType          排序方式（1升，2降）
     * @param memberCertificate 会员等级
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getTaskList(String categoryId, String cityCode, String keyword, String sortField, int pageNum, int pageSize, String longitude, String latitude, String areaId, String cateChainId, String paymentType, int sortType, int memberCertificate) {
        // This getTaskList differs from HighGoldModel's: paymentType is a String here and sortType
        // and memberCertificate are ints, and arguments are forwarded in declared order. Keep the
        // sequence matched to TaskService, because swapping neighbouring Strings such as longitude
        // and latitude would not fail to compile.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(categoryId, cityCode, keyword, sortField, pageNum, pageSize, longitude, latitude, areaId, cateChainId, paymentType, sortType, memberCertificate);
    }

    /**
     * 获取首页banner
     */
    @Override
    public Observable<TdResult<BannerModel, Object>> getBannerList(String code) {
        // Same banner endpoint that HomeMerchantModel uses; the code argument picks which banner
        // set comes back.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBannerList(code);
    }

    /**
     * 悬浮公告信息
     *
     * @param code 0 任务， 1 idc， 3 商家
     */
    @Override
    public Observable<TdResult<List<NoticeListEntity>, Object>> getNoticeList(String code) {
        // The general notice call takes a code, while the idc and merchant variants below have
        // their own endpoints without one.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNoticeList(code);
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
    public Observable<TdResult<CityEntity, Object>> getCityCode(String cityName) {
        // Goes through ApiService, not TaskService, like the other shared lookups in this class.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCityCode(cityName);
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
     * @param cityCode 城市code
     */
    @Override
    public Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(String cityCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getReclassifyList(cityCode);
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
