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
     * @param status    状态(1未开始 3进行中 4已完成，不传为全部)
     * @param cityId    城市ID
     * @param longitude 经度
     * @param latitude  纬度
     * @param pageNum   获取第几页
     * @param pageSize  每页数量
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getAllList(String status, String cityId, String longitude, String latitude, int pageNum, int pageSize) {
        // Identical forwarding to HomeModel.getAllList; status values follow the same encoding.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getAllList(status, cityId, longitude, latitude, pageNum, pageSize);
    }

    /**
     * 商家列表，不限分类和城市
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(String longitude, String latitude, String areaId, String sortField, String sortType, String paymentType, String keyword, int pageNum, int pageSize) {
        // The first two service arguments, category and city, are always null, so the seller list
        // is never narrowed by category or city, matching the doc comment. HomeSortListModel does
        // the reverse and nulls the sort and payment fields instead.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNearbySellerList(null, null, longitude, latitude, areaId, sortField, sortType, paymentType, keyword, pageNum, pageSize);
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
        // Argument order must stay aligned with TaskService.getTaskList; several adjacent Strings
        // mean a mismatch compiles without complaint.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(categoryId, cityCode, keyword, sortField, pageNum, pageSize, longitude, latitude, areaId, cateChainId, paymentType, sortType, memberCertificate);
    }

    /**
     * 获取首页banner
     */
    @Override
    public Observable<TdResult<BannerModel, Object>> getBannerList(String code) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBannerList(code);
    }

    /**
     * 悬浮公告信息
     *
     * @param code 0 任务， 1 idc， 3 商家
     */
    @Override
    public Observable<TdResult<List<NoticeListEntity>, Object>> getNoticeList(String code) {
        // The code selects the notice channel, following the values in the doc comment above.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNoticeList(code);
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
    public Observable<TdResult<CityEntity, Object>> getCityCode(String cityName) {
        // City name to code lookup on the shared ApiService.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCityCode(cityName);
    }

    /**
     * Forwards platformType unchanged to the screening endpoint.
     */
    @Override
    public Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String platformType) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getScreeningList(platformType);
    }

    /**
     * Category list for a city code, from ApiService.
     */
    @Override
    public Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(String cityCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getReclassifyList(cityCode);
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
    public Observable<TdResult<List<CaseListEntity>, Object>> getCaseList(String workId) {
        // Calls getCaseList2 rather than a plainly named variant; the workId is forwarded as
        // given.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getCaseList2(workId);
    }

    /**
     * 获取系统配置信息
     */
    @Override
    public Observable<TdResult<String, Object>> getSystemConfig(String code) {
        // The response payload is a plain String, so any parsing of the config value falls to the
        // caller.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getSystemConfig(code);
    }
}
