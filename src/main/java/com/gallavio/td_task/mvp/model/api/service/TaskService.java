/*
 * Declares the app's HTTP calls to its backend as one Retrofit interface, covering tasks, seller
 * services, articles, open days, operators, business cards, rankings, reports and mall goods.
 * Retrofit builds the implementation, and each call returns an RxJava Observable of a TdResult
 * whose first type argument is the payload type. Paths starting with a slash resolve against the
 * host root of the base URL, while getGirlList's relative path is appended to the base URL and
 * fills its {page} and {count} segments from @Path arguments. Some endpoints are declared more
 * than once with different parameters, such as consult, bigCustomerConsult and the three listGoods
 * methods.
 */
package com.gallavio.td_task.mvp.model.api.service;

import com.gallavio.td_task.mvp.model.entity.AppliedListEntity;
import com.gallavio.td_task.mvp.model.entity.ApplyAmountEntity;
import com.gallavio.td_task.mvp.model.entity.ApplyDetailEntity;
import com.gallavio.td_task.mvp.model.entity.BannerModel;
import com.gallavio.td_task.mvp.model.entity.BellTypeEntity;
import com.gallavio.td_task.mvp.model.entity.BuyTipsEntity;
import com.gallavio.td_task.mvp.model.entity.CaseDetailEntity;
import com.gallavio.td_task.mvp.model.entity.CheckCardDetailStarLevelEntity;
import com.gallavio.td_task.mvp.model.entity.CheckStarLevelEntity;
import com.gallavio.td_task.mvp.model.entity.EsotericaListEntity;
import com.gallavio.td_task.mvp.model.entity.ExcellentCaseListEntity;
import com.gallavio.td_task.mvp.model.entity.GankItemBean;
import com.gallavio.td_task.mvp.model.entity.IdcDetailEntity;
import com.gallavio.td_task.mvp.model.entity.IdcSquareEntity;
import com.gallavio.td_task.mvp.model.entity.IdcSquareStatsEntity;
import com.gallavio.td_task.mvp.model.entity.MerchantEsotericaDetailEntity;
import com.gallavio.td_task.mvp.model.entity.MerchantSquareEntity;
import com.gallavio.td_task.mvp.model.entity.MerchantSquareStatsEntity;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;
import com.gallavio.td_task.mvp.model.entity.OpenDayDetailEntity;
import com.gallavio.td_task.mvp.model.entity.OpenDayEntity;
import com.gallavio.td_task.mvp.model.entity.PartakeRecordListEntity;
import com.gallavio.td_task.mvp.model.entity.PhoneEntity;
import com.gallavio.td_task.mvp.model.entity.ReportTypeEntity;
import com.gallavio.td_task.mvp.model.entity.SubmitIdcNameCardBean;
import com.gallavio.td_task.mvp.model.entity.SubmitIdcNameCardEntity;
import com.gallavio.td_task.mvp.model.entity.TaskDetailImgEntity;
import com.gallavio.td_task.mvp.model.entity.UpContentEntity;
import com.gallavio.td_task.mvp.model.entity.UpResultEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.ReportDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.SearchServiceListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertStatisticsEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.IdcNameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ApplyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ChainBrandInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CheckExistsInvalidApplyEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.HomeGoodsEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.HotCityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.IncomeRankListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.PoiListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.PriceTagEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.RankListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.RedPacketListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SaleRankListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SellerManagementDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskProjectListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.WritingContentCombineEntity;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TaskService {

    //任务列表
    @GET("/rest/td/platform/task/common/listTaskSellerManagementCombine")
    Observable<TdResult<TaskListEntity, Object>> getAllList(
            @Query("cityCode") String cityCode,
            @Query("taskName") String taskName,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );


    //文章导航分类
    @GET("/rest/td/platform/article/listNavigation")
    Observable<TdResult<List<BellTypeEntity>, Object>> getBellTypeList(
            @Query("clientType") int clientType,
            @Query("schoolType") int schoolType
    );

    //文章列表
    @GET("/rest/td/platform/article/listArticle")
    Observable<TdResult<BellListEntity, Object>> getBellList(
            @Query("clientType") int clientType,
            @Query("navigatorId") String navigatorId,   //导航ID
            @Query("schoolType") int schoolType,     //类型
            @Query("page") int page,
            @Query("pageSize") int pageSize

    );

    //开课信息列表
    @GET("/rest/td/platform/openDay/common/list")
    Observable<TdResult<OpenDayEntity, Object>> getOpenDay(
            @Query("type") String type,   //类型
            @Query("page") int page,
            @Query("pageSize") int pageSize

    );

    //开课日详情
    @GET("/rest/td/platform/openDay/common/detail")
    Observable<TdResult<OpenDayDetailEntity, Object>> getOpenDayDetail(
            @Query("id") String id   //列表进行查询的id
    );

    //开课信息增加浏览量
    @POST("/rest/td/platform/openDay/common/addViewNum")
    Observable<TdResult<Object, Object>> addLookOpenDetail(
            @Body Map<String, String> params
    );

    //文章详情
    @GET("/rest/td/platform/article/getArticleDetail")
    Observable<TdResult<BellListEntity, Object>> getArticleDetail(
            @Query("id") String id   //文章id
    );

    //文章增加浏览量
    @POST("/rest/td/platform/article/common/addView")
    Observable<TdResult<Object, Object>> addLookBell(
            @Body Map<String, String> params
    );

    //申请为开课
    @POST("/rest/td/platform/openDay/apply")
    Observable<TdResult<WeChat, Object>> openDayApply(
            @Body Map<String, String> params
    );

    //系统资料列表
    @GET("/rest/td/system/seller/project/list")
    Observable<TdResult<CaseListEntity, Object>> getCaseList(
            @Query("identityType") String identityType,   //身份类别
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //最新的系统资料一条
    @GET("/rest/td/system/seller/project/newest")
    Observable<TdResult<CaseListEntity, Object>> getNewCase(
            @Query("identityType") String identityType
    );

    //资料详情
    @GET("/rest/td/system/seller/project/details")
    Observable<TdResult<CaseListEntity, Object>> getCaseDetail2(
            @Query("id") String id
    );

    //根据多个身份类型查询系统资料
    @GET("/rest/td/system/seller/project/list2")
    Observable<TdResult<List<CaseListEntity>, Object>> getCaseList2(
            @Query("identityTypes") String identityTypes   //身份类型
    );

    //首页优秀案例列表
    @GET("/rest/td/platform/homePageCaseLogo/common/list")
    Observable<TdResult<List<ExcellentCaseListEntity>, Object>> getExcellentCaseList(
    );

    //购买素材
    @POST("/rest/td/platform/task/buyMaterial")
    Observable<TdResult<Object, Object>> buyMaterial(
            @Body Map<String, String> params
    );

    //校验取得星级权限
    @GET("/rest/td/platform/task/checkStarLevel")
    Observable<TdResult<CheckStarLevelEntity, Object>> checkStarLevel(
    );

    //校验名片详情星级权限
    @GET("/rest/td/platform/task/checkCardDetailStarLevel")
    Observable<TdResult<CheckCardDetailStarLevelEntity, Object>> checkCardDetailStarLevel(
            @Query("cardId") String cardId
    );

    //开课信息报名详情
    @GET("/rest/td/platform/openDay/getApplyDetail")
    Observable<TdResult<ApplyDetailEntity, Object>> getApplyDetail(
            @Query("id") String id   //开课信息发布主表ID
    );

    //开课信息报名金额
    @GET("/rest/td/platform/openDay/common/getApplyAmount")
    Observable<TdResult<ApplyAmountEntity, Object>> getApplyAmount(
            @Query("id") String id   //开课信息发布主表ID
    );

    //移动端热门城市列表
    @GET("/rest/td/system/hot/city/list")
    Observable<TdResult<List<HotCityEntity>, Object>> getHotCityList(
    );

    //抖K商家列表展示
    @GET("/rest/td/system/seller/common/list")
    Observable<TdResult<MerchantSquareEntity, Object>> getMerchantSquare(
            @Query("dataRange") String dataRange,   //数据范围
            @Query("merchantCategoryId") String merchantCategoryId,   //商家分类id
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //商家广场三个统计数字
    @GET("/rest/td/system/seller/common/listSellerStatis")
    Observable<TdResult<MerchantSquareStatsEntity, Object>> getMerchantSquareStats(
    );

    //抖K商家详情
    @GET("/rest/td/system/sellerManagement/common/getSellerManagementDetail")
    Observable<TdResult<SellerManagementDetailEntity, Object>> getSellerManagementDetail(
            @Query("id") String id,  //商家管理id
            @Query("latitude") String latitude,
            @Query("longitude") String longitude
    );

    //商家滚动公告
    @GET("/rest/td/system/seller/common/listRollData")
    Observable<TdResult<List<NoticeListEntity>, Object>> getMerchantNoticeList(
    );

    //技巧的最低价格
    @GET("/rest/td/platform/tips/common/getLowestTipsPrice")
    Observable<TdResult<MerchantEsotericaDetailEntity, Object>> getLowestTipsPrice(
            @Query("type") String type
    );

    //技巧列表
    @GET("/rest/td/platform/tips/common/list")
    Observable<TdResult<EsotericaListEntity, Object>> getEsoterica(
            @Query("type") String type,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //获取技巧维护的价格
    @GET("/rest/td/platform/tips/common/getSellerTipsPrice")
    Observable<TdResult<MerchantEsotericaDetailEntity, Object>> getMerchantEsotericaDetail(
    );

    //获取技巧购买微信
    @POST("/rest/td/platform/tips/buyTips")
    Observable<TdResult<WeChat, Object>> buyTips(
            @Body BuyTipsEntity body
    );

    //抖K技巧是否已购买
    @GET("/rest/td/platform/tips/isBuySellerTips")
    Observable<TdResult<Boolean, Object>> isBuySellerTips(
    );

    //大客户介绍
    @GET("/rest/td/platform/douYinBrand/common/getIntroduction")
    Observable<TdResult<String, Object>> getBigCustomerIntro(
    );

    //大客户咨询
    @POST("/rest/td/platform/douYinBrand/common/consult")
    Observable<TdResult<Object, Object>> bigCustomerConsult(
            @Body Map<String, String> params
    );

    //咨询
    @POST("/rest/td/platform/douYinBrand/common/consult")
    Observable<TdResult<Object, Object>> consult(
            @Body Map<String, String> params
    );

    //更新牛客真实地区
    @POST("/rest/td/system/businessCard/updateGeekRealRegion")
    Observable<TdResult<Object, Object>> updateGeekRealRegion(
            @Body Map<String, String> params
    );

    //关联牛客任务
    @POST("/rest/td/system/geek/linkGeekTask")
    Observable<TdResult<Object, Object>> linkGeekTask(
            @Body Map<String, String> params
    );

    //搜索任务
    @GET("/exp-shop/video-shop/recommend/like/v1")
    Observable<TdResult<List<GankItemBean>, Object>> getSearchTask(
            @Query("name") String name,  //搜索内容
            @Query("page") String page,
            @Query("pageSize") String pageSize
    );

    //编辑发布任务v3
    @POST("/rest/td/platform/task/editTaskV3")
    Observable<TdResult<ConfirmTaskEntity, Object>> editPublishTask(
            @Body SubmitPublishTaskBean body
    );

    //获取编辑任务信息v3
    @GET("/rest/td/platform/task/getEditDetail")
    Observable<TdResult<TaskDetailEntity, Object>> getEditTaskDetail(
            @Query("id") String id  //任务Id
    );

    //获取价格及资料列表v3
    @POST("/rest/td/platform/task/prePublishTaskV3")
    Observable<TdResult<ConfirmTaskEntity, Object>> submitPublishTask(
            @Body SubmitPublishTaskBean body
    );

    //绑定运营商
    @POST("/rest/td/system/operator/bind")
    Observable<TdResult<Object, Object>> bindIdc(
            @Body Map<String, String> params
    );

    //解绑运营商
    @POST("/rest/td/system/operator/unbind")
    Observable<TdResult<Object, Object>> unBindIdc(
            @Body Map<String, String> params
    );


    //查询邀请码
    @GET("/rest/td/system/user/getInvitedCode")
    Observable<TdResult<String, Object>> getInvitedCode(
    );

    //查询系统配置
    @GET("/rest/td/system/configure/common/getSystemConfig")
    Observable<TdResult<String, Object>> getSystemConfig(
            @Query("type") String type
    );

    //获取连锁品牌信息
    @GET("/rest/td/system/sellerManagement/common/getChainBrandInfo")
    Observable<TdResult<ChainBrandInfoEntity, Object>> getChainBrandInfo(
            @Query("chainBrandId") String chainBrandId
    );

    //附近的店铺
    @GET("/rest/td/system/sellerManagement/common/listSellerManagement")
    Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(
            @Query("storeName") String storeName,
            @Query("chainBrandId") String chainBrandId,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("cityCode") String cityCode,
            @Query("classifyId") String classifyId,
            @Query("distance") String distance,
            @Query("signInType") String signInType,
            @Query("sortType") String sortType,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //我报名的赋能服务列表
    @GET("/rest/td/system/sellerManagement/myApplyList")
    Observable<TdResult<TaskListEntity, Object>> getMyApplyList(
            @Query("applyStatus") String applyStatus,
            @Query("applyTimeBegin") String applyTimeBegin,
            @Query("applyTimeEnd") String applyTimeEnd,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //我的任务列表
    @GET("/rest/td/platform/task/listMyTask")
    Observable<TdResult<TaskListEntity, Object>> getMyTaskList(
            @Query("benefitGeekApplyStatus") String benefitGeekApplyStatus,
            @Query("taskGeekApplyStatus") String taskGeekApplyStatus,
            @Query("onlyValid") int onlyValid,
            @Query("applyBeginTime") String applyBeginTime,
            @Query("applyEndTime") String applyEndTime,
            @Query("taskModel") String taskModel,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );


    //报名赋能服务
    @POST("/rest/td/system/sellerManagement/arrivalApply")
    Observable<TdResult<PhoneEntity, Object>> sellerApply(
            @Body Map<String, String> params
    );

    //申请成为分站
    @POST("/rest/td/platform/subStation/common/apply")
    Observable<TdResult<Object, Object>> applyBeSubst(
            @Body Map<String, String> params
    );

    //分站介绍
    @GET("/rest/td/platform/subStation/common/getIntroduction")
    Observable<TdResult<String, Object>> getIntroduction(
            @Query("type") String type
    );

    //服务商搜索列表
    @GET("/rest/td/platform/subStation/common/agent/list")
    Observable<TdResult<SearchServiceListEntity, Object>> getSearchServiceList(
            @Query("agentName") String agentName,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //附近的赋能服务
    @GET("/rest/td/system/sellerManagement/common/listNearBySellerManagement")
    Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(
            @Query("sellerManagementId") String sellerManagementId,
            @Query("page") String page,
            @Query("pageSize") String pageSize
    );

    //轮播图列表
    @GET("/rest/td/system/banner/list")
    Observable<TdResult<BannerModel, Object>> getBannerList(
            @Query("identityType") String identityType
    );

    //获取合同签署页面地址
    @GET("/rest/td/mall/contract/getContractSignPageUrl")
    Observable<TdResult<String, Object>>
    getContractSignPageUrl(
            @Query("contractId") String contractId
    );

    //查询赋能服务完工的视频审核状态
    @GET("/rest/td/system/sellerManagement/getWorkResult")
    Observable<TdResult<UpResultEntity, Object>>
    getUpResult(
            @Query("sellerManagementId") String sellerManagementId
    );

    //提交完工作品
    @POST("/rest/td/system/sellerManagement/submitWork")
    Observable<TdResult<Object, Object>>
    submitWork(
            @Body Map<String, String> params
    );

    //报名成功后根据任务ID返回已报名名片详情列表
    @GET("/rest/td/system/sellerManagement/applyRecordList")
    Observable<TdResult<List<PartakeRecordListEntity>, Object>> getPartakeRecordList(
            @Query("sellerBenefitId") String sellerBenefitId,
            @Query("businessCardDetailId") String businessCardDetailId
    );

    //分站销售排行榜
    @GET("/rest/td/platform/subStation/common/saleRankList")
    Observable<TdResult<List<SaleRankListEntity>, Object>> saleRankList(
    );

    //分站城市列表
    @GET("/rest/td/platform/subStation/common/city/list")
    Observable<TdResult<List<HotCityEntity>, Object>> getCityList(
    );

    //赋能服务素材列表
    @GET("/rest/td/system/sellerManagement/common/getSellerManagementMaterialList")
    Observable<TdResult<TaskDetailEntity, Object>> getSellerManagementMaterialList(
            @Query("id") String id //赋能服务Id
    );

    //赋能服务增加浏览量
    @FormUrlEncoded
    @POST("/rest/td/system/sellerManagement/common/addView")
    Observable<TdResult<Object, Object>> addSellerLook(
            @FieldMap Map<String, String> params
    );

    //赋能服务任务收藏
    @POST("/rest/td/system/sellerManagement/collectOrCancelCollectSeller")
    Observable<TdResult<Object, Object>> sellerCollect(
            @Body Map<String, String> params
    );

    //赋能服务增加素材下载次数
    @POST("/rest/td/system/sellerManagement/addMaterialDownloadTotal")
    Observable<TdResult<Object, Object>> addSellerMaterialDownloadTotal(
            @Body Map<String, String> params
    );

    //赋能服务已报名列表
    @GET("/rest/td/system/sellerManagement/pageSellerManagementApplyList")
    Observable<TdResult<AppliedListEntity, Object>> getSellerManagementApplyList(
            @Query("sellerManagementId") String sellerManagementId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //获取赋能服务差评数
    @GET("/rest/td/system/sellerManagement/badCommentCount")
    Observable<TdResult<Integer, Object>> getBadCommentCount(
            @Query("cardId") String cardId
    );

    //获取差评数
    @GET("/rest/td/platform/task/badCommentCount")
    Observable<TdResult<Integer, Object>> getCommentCount(
            @Query("cardId") String cardId  //名片ID
    );

    //同名POI列表
    @GET("/rest/td/system/sellerManagement/common/listSamePoiName")
    Observable<TdResult<PoiListEntity, Object>> getPoiList(
            @Query("poiNameOrAddr") String poiNameOrAddr,
            @Query("id") String id,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //取消用户报名接口
    @POST("/rest/td/system/sellerManagement/cancelArrivalApply")
    Observable<TdResult<Object, Object>> cancelSellerApply(
            @Body Map<String, String> params
    );

    //排行榜
    @GET("/rest/td/system/sellerManagement/common/rankingList")
    Observable<TdResult<List<RankListEntity>, Object>> getRankList(
            @Query("rankType") String rankType,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude
    );

    //任务增加浏览量
    @FormUrlEncoded
    @POST("/rest/td/platform/task/common/addView")
    Observable<TdResult<Object, Object>> addLook(
            @FieldMap Map<String, String> params
    );

    //校验牛客地区
    @GET("/rest/td/platform/task/checkGeekRegion")
    Observable<TdResult<Object, Object>> getCheckGeekRegion(
            @Query("taskId") String taskId //任务Id
    );

    //校验赋能服务名片地区
    @GET("/rest/td/system/sellerManagement/checkCardRegion")
    Observable<TdResult<Object, Object>> getCheckGeekRegion2(
            @Query("sellerManagementId") String sellerManagementId //赋能服务Id
    );

    //任务类型
    @GET("/rest/td/platform/task/getTaskTypeList")
    Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList(
    );

    //任务列表
    @GET("/rest/td/platform/task/common/list")
    Observable<TdResult<TaskListEntity, Object>> getTaskList(
            @Query("cityCode") String cityCode,
            @Query("appUserId") String appUserId,
            @Query("maxFansNumber") String maxFansNumber,
            @Query("minFansNumber") String minFansNumber,
            @Query("platformType") int platformType,
            @Query("taskType") int taskType,
            @Query("taskTypes") String taskTypes,
            @Query("taskName") String taskName,
            @Query("titokGroupLevel") String titokGroupLevel,
            @Query("taskMode") String taskMode,
            @Query("merchantCategoryId") String merchantCategoryId,  //抖K商家分类id
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //任务项目列表
    @GET("/rest/td/platform/balance/item/list")
    Observable<TdResult<TaskProjectListEntity, Object>> getTaskProjectList(
            @Query("itemName") String itemName,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //查看是否存在失效的赋能服务报名
    @GET("/rest/td/system/sellerManagement/checkExistsInvalidApply")
    Observable<TdResult<CheckExistsInvalidApplyEntity, Object>> checkExistsInvalidApply(
    );

    //任务详情信息
    @GET("/rest/td/platform/task/common/getDetail")
    Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(
            @Query("id") String id //任务Id
    );

    //附近的任务
    @GET("/rest/td/platform/task/common/listNearByTask")
    Observable<TdResult<TaskListEntity, Object>> getNearbyTaskList(
            @Query("taskId") String taskId,
            @Query("page") String page,
            @Query("pageSize") String pageSize
    );

    //任务详情及商家详情已经报名用户头像
    @GET("/rest/td/platform/task/common/listApplyGeekAvatar")
    Observable<TdResult<TaskDetailImgEntity, Object>> getBrowseImgList(
            @Query("taskId") String taskId,     //任务Id
            @Query("page") String page,      //页码
            @Query("pageSize") String pageSize  //每页条目
    );

    //赋能服务已经报名用户头像
    @GET("/rest/td/system/sellerManagement/common/listApplyGeekAvatar")
    Observable<TdResult<TaskDetailImgEntity, Object>> getSellerBrowseImgList(
            @Query("sellerManagementId") String sellerManagementId,     //赋能服务Id
            @Query("page") String page,      //页码
            @Query("pageSize") String pageSize  //每页条目
    );

    //获取任务详细资料
    @GET("/rest/td/platform/task/common/getMaterialList")
    Observable<TdResult<TaskDetailEntity, Object>> getMaterialList(
            @Query("id") String id //任务Id
    );

    //增加素材下载次数
    @POST("/rest/td/platform/task/addMaterialDownloadTotal")
    Observable<TdResult<Object, Object>> addMaterialDownloadTotal(
            @Body Map<String, String> params
    );

    //获取任务奖励
    @GET("/rest/td/platform/task/common/getBenefit")
    Observable<TdResult<TaskDetailEntity, Object>> getBenefit(
            @Query("id") String id //任务Id
    );

    //获取奖励内容
    @GET("/rest/td/platform/task/benefitResult")
    Observable<TdResult<UpContentEntity, Object>> getUpContent(
            @Query("taskId") String taskId,
            @Query("businessCardDetailId") String businessCardDetailId
    );

    //获取赋能服务奖励内容
    @GET("/rest/td/system/sellerManagement/benefitResultV2")
    Observable<TdResult<UpContentEntity, Object>> getUpContent2(
            @Query("applyId") String applyId,
            @Query("businessCardDetailId") String businessCardDetailId
    );

    //关注任务
    @POST("/rest/td/platform/task/collectOrCancelCollectTask")
    Observable<TdResult<Object, Object>> collect(
            @Body Map<String, String> params
    );

    //取消报名任务
    @POST("/rest/td/platform/task/geekCancelApply")
    Observable<TdResult<Object, Object>> cancelApply(
            @Body Map<String, String> params
    );

    //任务报名列表
    @GET("/rest/td/platform/task/apply/list")
    Observable<TdResult<ApplyListEntity, Object>> getApplyList(
            @Query("taskId") String taskId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //申请奖励
    @POST("/rest/td/platform/task/benefitSubmitWorkV2")
    Observable<TdResult<Object, Object>> upContent(
            @Body Map<String, String> params
    );

    //取消奖励
    @POST("/rest/td/platform/task/cancelBenefitSubmit")
    Observable<TdResult<Object, Object>> cancelApplyRedPacket(
            @Body Map<String, String> params
    );

    //奖励配置列表
    @GET("/rest/td/platform/task/benefitConfigList")
    Observable<TdResult<List<RedPacketListEntity>, Object>> getBenefitConfigList(
            @Query("benefitId") String benefitId,
            @Query("titokGroupLevel") String titokGroupLevel
    );

    //赋能服务奖励配置列表
    @GET("/rest/td/system/sellerManagement/benefitConfigList")
    Observable<TdResult<List<RedPacketListEntity>, Object>> getBenefitConfigList2(
            @Query("benefitId") String benefitId,
            @Query("titokGroupLevel") String titokGroupLevel
    );

    //获取候选价格
    @GET("/rest/td/platform/task/getCandidatePrice")
    Observable<TdResult<PriceTagEntity, Object>> getAvgPrice(
            @Query("fansNum") String fansNum,
            @Query("platformType") String platformType,
            @Query("taskMode") String taskMode,
            @Query("titokGroupLevel") String titokGroupLevel
    );

    //运营商案例详情
    @GET("/rest/td/system/operator/common/caseDetail")
    Observable<TdResult<CaseDetailEntity, Object>> getCaseDetail(
            @Query("caseId") String caseId
    );

    //获取候选价格标签
    @GET("/rest/td/platform/task/findCandidateGoods")
    Observable<TdResult<PriceTagEntity, Object>> getPriceTag(
            @Query("fansNum") String fansNum,
            @Query("platformType") String platformType
    );

    //重新刷新的文案
    @GET("/rest/td/platform/task/common/getWritingContent")
    Observable<TdResult<WritingContentCombineEntity, Object>> refreshTaskText(
            @Query("id") String id //任务Id
    );

    //编辑任务
    @POST("/rest/td/platform/task/editTask")
    Observable<TdResult<Object, Object>> editTask(
            @Body Map<String, String> params
    );

    //编辑赋能服务提交的作品
    @POST("/rest/td/system/sellerManagement/editBenefitSubmitWork")
    Observable<TdResult<Object, Object>> editUpContent(
            @Body Map<String, String> params
    );

    //重新刷新的文案
    @GET("/rest/td/system/sellerManagement/common/getWritingContent")
    Observable<TdResult<WritingContentCombineEntity, Object>> refreshSellerText(
            @Query("id") String id //赋能服务Id
    );

    //游客任务类型
    @GET("/rest/td/platform/task/common/getTouristTskTypeList")
    Observable<TdResult<TaskTypeListEntity, Object>> getTouristTskTypeList(
    );

    //任务已报名列表
    @GET("/rest/td/platform/task/pageTitokGroupTaskApplyList")
    Observable<TdResult<AppliedListEntity, Object>> getAppliedList(
            @Query("taskId") String taskId  //任务Id
            , @Query("page") int page
            , @Query("pageSize") int pageSize
    );

    //删除任务
    @POST("/rest/td/platform/task/deleteTask")
    Observable<TdResult<Object, Object>> deleteTask(
            @Body Map<String, String> params
    );

    //申请奖励调用接口
    @POST("/rest/td/system/sellerManagement/benefitSubmitWorkV3")
    Observable<TdResult<Object, Object>> upContent3(
            @Body Map<String, String> params
    );

    //任务申请奖励详情弹框内容获取
    @GET("/rest/td/platform/task/common/benefitDetails")
    Observable<TdResult<TaskDetailEntity, Object>> getTaskDetailBenefitDetail(
            @Query("taskId") String taskId //任务Id
    );

    //筛选
    @GET("/rest/td/system/screening/conditions/list")
    Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(
            @Query("platformType") String platformType//平台类型
    );

    //赋能服务奖励详情
    @GET("/rest/td/system/sellerManagement/common/benefitDetails")
    Observable<TdResult<SellerManagementDetailEntity, Object>> getSellerManagementBenefitDetail(
            @Query("id") String id //赋能服务Id
    );

    /**
     * 运营商
     */
    //公告列表
    @GET("/rest/td/system/businessCard/entryNotice")
    Observable<TdResult<List<NoticeListEntity>, Object>> getNoticeList(
            @Query("type") String type   //公告类型
    );

    //运营商广场
    @GET("/rest/td/system/operator/common/list")
    Observable<TdResult<IdcSquareEntity, Object>> getIdcSquare(
            @Query("realName") String realName,  //真实姓名
            @Query("sortType") String sortType,   //排序
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //运营商广场三个统计数字
    @GET("/rest/td/system/operator/common/listOperatorStatis")
    Observable<TdResult<IdcSquareStatsEntity, Object>> getIdcSquareStats(
    );

    //更多运营商
    @GET("/rest/td/system/operator/common/listRollData")
    Observable<TdResult<List<NoticeListEntity>, Object>> getIdcNoticeList(
    );

    //运营商详情
    @GET("/rest/td/system/operator/common/detail")
    Observable<TdResult<IdcDetailEntity, Object>> getIdcDetail(
            @Query("id") String id
    );

    //运营商名片申请详情
    @GET("/rest/td/system/businessCard/getOperatorApplyByBasicId")
    Observable<TdResult<IdcNameCardListEntity, Object>> getIdcNameCardDetail(
            @Query("basicId") String basicId
    );

    //获取行业列表
    @GET("/rest/td/platform/homePageCaseLogo/common/sellerIndustry/list")
    Observable<TdResult<List<CaseListEntity>, Object>> getSellerIndustry(
    );

    // 商家案列列表
    @GET("/rest/td/platform/homePageCaseLogo/common/sellerCase/list")
    Observable<TdResult<CaseListEntity, Object>> getSellerCase(
            @Query("sellerIndustryMgtId") String sellerIndustryMgtId
            , @Query("page") int pageNum
            , @Query("pageSize") int pageSize
    );

    //编辑运营商名片申请
    @POST("/rest/td/system/businessCard/editOperatorApply")
    Observable<TdResult<SubmitIdcNameCardEntity, Object>> editIdcNameCard(
            @Body SubmitIdcNameCardBean body
    );

    //提交运营商名片申请
    @POST("/rest/td/system/businessCard/operatorApply")
    Observable<TdResult<SubmitIdcNameCardEntity, Object>> submitIdcNameCard(
            @Body SubmitIdcNameCardBean body
    );

    //可申请的名片list
    @GET("/rest/td/system/businessCard/listGeekAvailableCard")
    Observable<TdResult<List<NameCardListEntity>, Object>> getExpertCardList(
    );

    //赋能服务可申请的名片list
    @GET("/rest/td/system/businessCard/listGeekAvailableCardForMgr")
    Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList2(
            @Query("type") String type,//类型
            @Query("sellerManagementId") String sellerManagementId//赋能服务ID
    );

    //可申请的名片list
    @GET("/rest/td/system/businessCard/listGeekAvailableCardV2")
    Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList(
            @Query("type") String type,//类型
            @Query("taskId") String taskId//任务ID
    );

    //专家荣誉统计
    @GET("/rest/td/system/geek/common/listGeekStatis")
    Observable<TdResult<ExpertStatisticsEntity, Object>> getGeekStatis(
    );

    //专家收入
    @GET("/rest/td/system/geek/common/incomeRankList")
    Observable<TdResult<List<IncomeRankListEntity>, Object>> getIncomeRankList(
            @Query("rankType") String rankType
    );

    /**
     * 店铺
     */
    //商品列表
    @GET("/rest/td/mall/goods/list")
    Observable<TdResult<HomeGoodsEntity, Object>> getGoodsList(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //商品列表
    @GET("/rest/td/mall/goods/common/listGoods")
    Observable<TdResult<ShopListEntity, Object>> getGoodsList4(
            @Query("showType") String showType,  //展示类型
            @Query("categoryId") String categoryId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //按分类查询商品列表
    @GET("/rest/td/mall/goods/common/listGoods")
    Observable<TdResult<ShopListEntity, Object>> getListGoods(
            @Query("categoryId") String categoryId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //赋能举报类型维护
    @GET("/rest/td/system/report/type/column/list")
    Observable<TdResult<List<ReportTypeEntity>, Object>> getReportTypeList(
            @Query("type") int type
    );

    //赋能举报提交
    @POST("/rest/td/system/report/submit")
    Observable<TdResult<Object, Object>> submitReport(
            @Body Map<String, String> params
    );

    //赋能举报详情
    @GET("/rest/td/system/report/details")
    Observable<TdResult<ReportDetailEntity, Object>> getReportDetail(
            @Query("id") String id   //举报Id
    );

    //分区商品列表
    @GET("/rest/td/mall/goods/common/section/goodsList")
    Observable<TdResult<HomeGoodsEntity, Object>> getGoodsList2(
            @Query("type") int type,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //商品列表
    @GET("/rest/td/mall/goods/common/listGoods")
    Observable<TdResult<HomeGoodsEntity, Object>> getGoodsList3(
            @Query("showType") int showType,//展示类型
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //赋能商品
    @GET("/rest/td/system/sellerManagement/common/getGoodsList")
    Observable<TdResult<List<GoodsListEntity>, Object>> getGoodsList(
            @Query("id") String id
    );

    //取消赋能服务奖励申请
    @POST("/rest/td/system/sellerManagement/cancelBenefitSubmit")
    Observable<TdResult<Object, Object>> cancelApplyRedPacket2(
            @Body Map<String, String> params
    );

    //图片列表
    @GET("data/category/Girl/type/Girl/page/{page}/count/{count}")
    @Headers("Domain-Name: gank")
    Observable<TdResult<List<GankItemBean>, Object>> getGirlList(
            @Path("count") int count,
            @Path("page") int page
    );

    //修改用户基本信息
    @Headers("Domain-Name: gank")
    @PUT("/exp-shop/user/web/modify/user-info/v1")
    Observable<TdResult<Object, Object>> updateUserBasic(
            @Body Map<String, String> params
    );
}
