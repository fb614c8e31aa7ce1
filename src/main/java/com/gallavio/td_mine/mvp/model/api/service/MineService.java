/*
 * Declares the HTTP calls of the user-centre area as a Retrofit interface: each method pairs a
 * request method and path with its parameters, and Retrofit generates the implementation that
 * builds and sends the request. Every method returns an RxJava Observable of TdResult, whose first
 * type argument is the decoded payload and whose second is always Object, so callers subscribe and
 * read the payload from that wrapper. GET methods carry their inputs as query parameters, most
 * POST methods send a Map or bean as the request body, one POST sends form fields, and one GET
 * fills path segments and adds a fixed header. The methods share no state and need no call order
 * among themselves.
 */
package com.gallavio.td_mine.mvp.model.api.service;

import com.gallavio.td_mine.mvp.model.entity.AccountStatusEntity;
import com.gallavio.td_mine.mvp.model.entity.BackgroundMusicListEntity;
import com.gallavio.td_mine.mvp.model.entity.ChangePhoneEntity;
import com.gallavio.td_mine.mvp.model.entity.CollectListEntity;
import com.gallavio.td_mine.mvp.model.entity.ConfigVideoEntity;
import com.gallavio.td_mine.mvp.model.entity.CopywritingTempletListEntity;
import com.gallavio.td_mine.mvp.model.entity.EnterVipEntity;
import com.gallavio.td_mine.mvp.model.entity.EventDetailListEntity;
import com.gallavio.td_mine.mvp.model.entity.EventMarketingEntity;
import com.gallavio.td_mine.mvp.model.entity.GroupCommissionListEntity;
import com.gallavio.td_mine.mvp.model.entity.ImpowerCodeEntity;
import com.gallavio.td_mine.mvp.model.entity.IncomeEntity;
import com.gallavio.td_mine.mvp.model.entity.InviteConfigEntity;
import com.gallavio.td_mine.mvp.model.entity.InviteListEntity;
import com.gallavio.td_mine.mvp.model.entity.InvitedStatisEntity;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;
import com.gallavio.td_mine.mvp.model.entity.InvoiceListEntity;
import com.gallavio.td_mine.mvp.model.entity.MemberPriceEntity;
import com.gallavio.td_mine.mvp.model.entity.ModelSortListEntity;
import com.gallavio.td_mine.mvp.model.entity.PackageDetailsEntity;
import com.gallavio.td_mine.mvp.model.entity.PckInfoEntity;
import com.gallavio.td_mine.mvp.model.entity.RedeemCodeInfoEntity;
import com.gallavio.td_mine.mvp.model.entity.ServiceProgressListEntity;
import com.gallavio.td_mine.mvp.model.entity.ServiceUserInfoEntity;
import com.gallavio.td_mine.mvp.model.entity.SortListEntity;
import com.gallavio.td_mine.mvp.model.entity.StreamDetailsEntity;
import com.gallavio.td_mine.mvp.model.entity.SubmitExpertCardBean;
import com.gallavio.td_mine.mvp.model.entity.TeamDetailListEntity;
import com.gallavio.td_mine.mvp.model.entity.TimbreListEntity;
import com.gallavio.td_mine.mvp.model.entity.TransactionListEntity;
import com.gallavio.td_mine.mvp.model.entity.UpdatedBannerListEntity;
import com.gallavio.td_mine.mvp.model.entity.VideoListEntity;
import com.gallavio.td_mine.mvp.model.entity.VideoStatisEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.ApplySuccessEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.BrandListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.CommissionOrderListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.GaoDengCertificationH5Entity;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekApplyFansLevelEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.IdcNameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.RecordListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.StoreManageInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitStoreManageBean;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitVideoManageBean;
import me.jessyan.armscomponent.commonsdk.entity.mine.SystemMessagesSettingEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.TanDianTuiListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.TanDianTuiStatisEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.PriceTagEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * An implementation comes from a Retrofit instance, and that instance's base URL, converter and
 * call adapter decide the host, how bodies and the TdResult payload are encoded and decoded, and
 * when the Observable actually issues the request.
 */
public interface MineService {


    //---------------- 个人中心 ---------------
    @GET("/rest/td/platform/task/ListTaskFootprint")
    Observable<TdResult<TaskListEntity, Object>> getTrackList(@Query("page") int page,@Query("pageSize") int pageSize);

    @GET("/rest/td/mall/workOrder/list")
    Observable<TdResult<ServiceProgressListEntity, Object>> getServiceProgressList(@Query("getLastOne") boolean getLastOne,@Query("mallOrderId") String mallOrderId,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * Page and pageSize are primitives, so they can never be omitted; whether counting starts at
     * zero or one is set by the server, not here.
     */
    @GET("/rest/td/platform/task/listCollected")
    Observable<TdResult<CollectListEntity, Object>> getCollectList(@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * The payload here is a store-module entity rather than one of this module's own, so its shape
     * is owned by the shared SDK package.
     */
    @GET("/rest/td/mall/goods/commissionMallList")
    Observable<TdResult<ShopListEntity, Object>> getCommissionMallList(@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * Either status filter may be passed as null to leave it out of the query string; both must be
     * given, possibly null, because the signature has no overload without them.
     */
    @GET("/rest/td/mall/mallOrder/listCommission")
    Observable<TdResult<CommissionOrderListEntity, Object>> getCommissionOrderList(@Query("orderStatus") String orderStatus,@Query("settleStatus") String settleStatus,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * With no parameters, the request is the bare path, and the payload is a List itself rather
     * than a paged wrapper entity, so callers iterate it directly.
     */
    @GET("/rest/td/system/businessCard/getOperatorApply")
    Observable<TdResult<List<IdcNameCardListEntity>, Object>> getIdcNameCardList();

    @GET("/rest/td/system/sellerManagement/getShareVideoStatis")
    Observable<TdResult<VideoStatisEntity, Object>> getShareVideoStatis();

    /**
     * This and the next method share a response type although they hit different paths, so the
     * same entity parsing serves both calls.
     */
    @GET("/rest/td/platform/gaodeng/getGaoDengCertificationH5")
    Observable<TdResult<GaoDengCertificationH5Entity, Object>> getGaoDengCertificationH5();

    @GET("/rest/td/platform/balance/syncGaodengName")
    Observable<TdResult<GaoDengCertificationH5Entity, Object>> getGaoDengName();

    /**
     * The openId string is percent-encoded by Retrofit into the query, so characters such as & or
     * = inside it cannot break into extra parameters.
     */
    @GET("/rest/td/platform/balance/binding/account")
    Observable<TdResult<Object, Object>> bindingAccount(@Query("openId") String openId);

    /**
     * The map is handed whole to the converter as the request body; a null map makes Retrofit
     * throw before any request is sent, while an empty map still sends an empty body object.
     */
    @POST("/rest/td/platform/balance/changeTie")
    Observable<TdResult<Object, Object>> bindingVerify(@Body Map<String,String> body);

    /**
     * The tanDianTuiId query value is the only input; a null here omits the key instead of sending
     * an empty value.
     */
    @GET("/rest/td/system/intelligentVideo/getAuthUrl")
    Observable<TdResult<ImpowerCodeEntity, Object>> getAuthUrl(@Query("tanDianTuiId") String tanDianTuiId);

    /**
     * The payload type is a bare String, so the converter must be able to read the data field as a
     * string rather than an object.
     */
    @GET("/rest/td/platform/intelligentVideo/qrCodeConfig/getTitokAuthUrl")
    Observable<TdResult<String, Object>> getTitokAuthUrl(@Query("sendId") String sendId);

    /**
     * This and the following card-list calls all decode a List of NameCardListEntity and differ
     * only in path and in which filter keys they send.
     */
    @GET("/rest/td/system/businessCard/listGeekAvailableCard")
    Observable<TdResult<List<NameCardListEntity>, Object>> getExpertCardList2(@Query("platformType") String platformType);

    @GET("/rest/td/system/businessCard/getGeekApply")
    Observable<TdResult<List<NameCardListEntity>, Object>> getExpertCardList();

    /**
     * Both filters are optional in the Retrofit sense: a null type or taskId is left out of the
     * query, and only the non-null one reaches the server.
     */
    @GET("/rest/td/system/businessCard/listGeekAvailableCardV2")
    Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList(@Query("type") String type,@Query("taskId") String taskId);


    /**
     * Same payload as the call above, but keyed by sellerManagementId instead of taskId, so the
     * two are not interchangeable even though their first argument matches.
     */
    @GET("/rest/td/system/businessCard/listGeekAvailableCardForMgr")
    Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList2(@Query("type") String type,@Query("sellerManagementId") String sellerManagementId);

    /**
     * Unlike the list variants, this returns a single card, looked up by the basicId query value.
     */
    @GET("/rest/td/system/businessCard/getGeekApplyByBasicId")
    Observable<TdResult<NameCardListEntity, Object>> getExpertNameCardDetail(@Query("basicId") String basicId);

    @GET("/rest/td/system/businessCard/getSellerApply")
    Observable<TdResult<List<NameCardListEntity>, Object>> getMerchantCardList();

    /**
     * Mirrors the expert detail lookup with the merchant path; both take basicId and return one
     * NameCardListEntity.
     */
    @GET("/rest/td/system/businessCard/getSellerApplyByBasicId")
    Observable<TdResult<NameCardListEntity, Object>> getMerchantNameCardDetail(@Query("basicId") String basicId);

    @GET("/rest/td/system/businessCard/listChoice")
    Observable<TdResult<SortListEntity, Object>> getSortList();

    /**
     * The url argument travels as a query value and is percent-encoded, so a link like one
     * containing ?a=1&b=2 arrives as a single url parameter instead of adding a and b to this
     * request.
     */
    @GET("/rest/td/system/businessCard/dy/info")
    Observable<TdResult<NameCardListEntity, Object>> getThirdInfo(@Query("type") String type,@Query("url") String url);

    /**
     * The body map is serialized as-is; the keys the server expects are set by the callers that
     * build the map, not by this interface.
     */
    @POST("/rest/td/system/businessCard/unbound")
    Observable<TdResult<Object, Object>> unBind(@Body Map<String,String> body);


    /**
     * Submit and edit below use the same bean type and differ only in path, so the caller's choice
     * of method, not the bean content, selects create versus update.
     */
    @POST("/rest/td/system/sellerManagement/submitApply")
    Observable<TdResult<Object, Object>> submitStoreManage(@Body SubmitStoreManageBean bean);

    @POST("/rest/td/system/sellerManagement/editApply")
    Observable<TdResult<Object, Object>> editStoreManage(@Body SubmitStoreManageBean bean);

    @GET("/rest/td/system/sellerManagement/getApplyInfo")
    Observable<TdResult<StoreManageInfoEntity, Object>> getStoreManageInfo();

    /**
     * Returns the same entity type as getStoreManageInfo, narrowed by the tanDianTuiId query
     * value.
     */
    @GET("/rest/td/system/sellerManagement/listTandianTuiVideo")
    Observable<TdResult<StoreManageInfoEntity, Object>> getVideoManageInfo(@Query("tanDianTuiId") String tanDianTuiId);

    @POST("/rest/td/system/sellerManagement/saveTandianTuiVideo")
    Observable<TdResult<Object, Object>> submitVideoManage(@Body SubmitVideoManageBean bean);

    /**
     * Seven query keys are declared; any null String among them is dropped from the URL, while
     * page and pageSize are always present.
     */
    @GET("/rest/td/system/sellerManagement/listGeekApplyLog")
    Observable<TdResult<RecordListEntity, Object>> getRecordList(@Query("id") String id,@Query("exploreType") String exploreType,@Query("lastTimeBegin") String lastTimeBegin,@Query("lastTimeEnd") String lastTimeEnd,@Query("nickName") String nickName,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * Query keys are sent exactly as written in the annotations, so renaming a Java parameter
     * leaves the request unchanged but editing an annotation string changes what the server
     * receives.
     */
    @GET("/rest/td/system/sellerManagement/listGeekApplyLogV2")
    Observable<TdResult<RecordListEntity, Object>> getRecordList2(@Query("createTimeBegin") String createTimeBegin,@Query("createTimeEnd") String createTimeEnd,@Query("thridNickName") String thridNickName,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * All four card submit/edit calls return SubmitCardEntity, so the caller gets a typed result
     * back rather than an untyped Object.
     */
    @POST("/rest/td/system/businessCard/sellerApply")
    Observable<TdResult<SubmitCardEntity, Object>> submitMerchantCard(@Body SubmitMerchantCardBean bean);

    @POST("/rest/td/system/businessCard/editSellerApply")
    Observable<TdResult<SubmitCardEntity, Object>> editMerchantCard(@Body SubmitMerchantCardBean bean);

    /**
     * Expert submit and edit share SubmitExpertCardBean just as the merchant pair shares
     * SubmitMerchantCardBean; passing a null bean makes Retrofit throw before sending.
     */
    @POST("/rest/td/system/businessCard/geekApply")
    Observable<TdResult<SubmitCardEntity, Object>> submitExpertCard(@Body SubmitExpertCardBean bean);

    @POST("/rest/td/system/businessCard/editGeekApply")
    Observable<TdResult<SubmitCardEntity, Object>> editExpertCard(@Body SubmitExpertCardBean bean);

    /**
     * Paged category list; the expert variant below takes no paging and returns a plain List
     * instead.
     */
    @GET("/rest/td/system/business/category/list")
    Observable<TdResult<ClassifyEntity, Object>> getClassifyList(@Query("page") int page,@Query("pageSize") int pageSize);

    @GET("/rest/td/system/business/geek/category/like")
    Observable<TdResult<List<ClassifyEntity>, Object>> getExpertClassifyList();

    /**
     * The name filter is optional: null omits it, leaving only page and pageSize in the query.
     */
    @GET("/rest/td/system/businessCard/listChainBrand")
    Observable<TdResult<BrandListEntity, Object>> getBrandList(@Query("name") String name,@Query("page") int page,@Query("pageSize") int pageSize);

    @GET("/rest/td/platform/balance/statisticsIncome")
    Observable<TdResult<IncomeEntity, Object>> getIncome();

    @GET("/rest/td/platform/balance/transaction/list")
    Observable<TdResult<TransactionListEntity, Object>> getTransactionList(@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * A GET carrying both inputs in the query, so the type and mobile values appear in the request
     * URL.
     */
    @GET("/rest/td/system/Authorization/getVerifyCode")
    Observable<TdResult<Object, Object>> sendSms(@Query("type") String type,@Query("mobile") String mobile);

    @GET("/rest/td/system/Authorization/user/examine")
    Observable<TdResult<AccountStatusEntity, Object>> getAccountStatus();

    //---------------- 好友邀请 ---------------
    @GET("/rest/td/system/registration/invited/list")
    Observable<TdResult<InviteListEntity, Object>> getInvitedList(@Query("beginDate") String beginDate, @Query("endDate") String endDate,@Query("identityType") String identityType, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes the same date and identity filters as the invited list above but no paging, returning
     * one statistics entity for that filter set.
     */
    @GET("/rest/td/system/registration/invited/getInvitedStatis")
    Observable<TdResult<InvitedStatisEntity, Object>> getInvitedStatis(@Query("beginDate") String beginDate, @Query("endDate") String endDate,@Query("identityType") String identityType);

    @GET("/rest/td/system/registration/invited/mini/code/v2")
    Observable<TdResult<InviteConfigEntity, Object>> getInviteConfig(@Query("type") String type);

    /**
     * Filters by userId plus a date range; nulls for any of these drop the matching key from the
     * request.
     */
    @GET("/rest/td/system/registration/invited/listGroupBuyCommission")
    Observable<TdResult<GroupCommissionListEntity, Object>> getGroupCommissiondList(@Query("beginDate") String beginDate, @Query("endDate") String endDate,@Query("userId") String userId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Adds a sortType key alongside the same date and identity filters, all optional, with paging
     * always sent.
     */
    @GET("/rest/td/system/registration/invited/listOutGroupInvitedList")
    Observable<TdResult<TeamDetailListEntity, Object>> getTeamDetailList(@Query("beginDate") String beginDate, @Query("endDate") String endDate, @Query("identityType") String identityType, @Query("sortType") String sortType,@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Add and remove below take the same Map body shape and differ only in path, so callers can
     * build the map once for either.
     */
    @POST("/rest/td/system/registration/invited/addShareGroup")
    Observable<TdResult<Object, Object>> addShareGroup(@Body Map<String,String> body);

    @POST("/rest/td/system/registration/invited/removeShareGroup")
    Observable<TdResult<Object, Object>> removeShareGroup(@Body Map<String,String> body);


    //---------------- 微头条 & 探店推 ---------------
    @GET("/rest/td/platform/intelligentVideo/qrCodeConfig/getQrCodeConfigV2")
    Observable<TdResult<ConfigVideoEntity, Object>> getQrCodeConfig(@Query("tanDianTuiId") String tanDianTuiId);

    /**
     * Posts the same ConfigVideoEntity type that getQrCodeConfig returns, allowing a read, modify
     * and send-back round trip on one object.
     */
    @POST("/rest/td/platform/intelligentVideo/qrCodeConfig/saveV2")
    Observable<TdResult<Object, Object>> saveQrCodeConfig(@Body ConfigVideoEntity config);

    /**
     * Two optional query filters; the payload is a plain List of VideoListEntity rather than a
     * paged wrapper.
     */
    @GET("/rest/td/platform/intelligentVideo/qrCodeConfig/listIceMaterialVideo")
    Observable<TdResult<List<VideoListEntity>, Object>> getVideoList(@Query("duration") String duration,@Query("tanDianTuiId") String tanDianTuiId);

    /**
     * The explicit value attribute is equivalent to the short form used elsewhere, so these keys
     * are page and pageSize as in the other paged calls.
     */
    @GET("/rest/td/platform/intelligentVideo/qrCodeConfig/listAvailableBackgroundMusic/v2")
    Observable<TdResult<BackgroundMusicListEntity, Object>> getBackgroundMusicList(@Query(value = "page") int page, @Query(value = "pageSize") int pageSize);

    @GET("/rest/td/platform/intelligentVideo/qrCodeConfig/listValidVoice")
    Observable<TdResult<List<TimbreListEntity>, Object>> getTimbreList(@Query("batchName") String batchName);

    /**
     * The payload is a List of strings, whose entries can be passed as the batchName filter of
     * getTimbreList above.
     */
    @GET("/rest/td/platform/intelligentVideo/qrCodeConfig/listBatchName")
    Observable<TdResult<List<String>, Object>> getTimbreSortList();

    @GET("/rest/td/platform/intelligentVideo/qrCodeConfig/getTitokAccount")
    Observable<TdResult<String, Object>> getTitokAccount();

    /**
     * Adding and deleting custom music both post a Map body to sibling paths under the same
     * qrCodeConfig prefix.
     */
    @POST("/rest/td/platform/intelligentVideo/qrCodeConfig/addCustomMusic")
    Observable<TdResult<Object, Object>> addCustomMusic(@Body Map<String,String> body);

    @POST("/rest/td/platform/intelligentVideo/qrCodeConfig/deleteCustomMusic")
    Observable<TdResult<Object, Object>> deleteBGM(@Body Map<String,String> body);

    @GET("/rest/td/platform/intelligentVideo/qrCodeConfig/listValidContentStyle")
    Observable<TdResult<List<CopywritingTempletListEntity>, Object>> getCopywritingTempletList();

    /**
     * The link query value is percent-encoded, so a full URL passed here arrives as one parameter.
     */
    @GET("/rest/td/platform/intelligentVideo/qrCodeConfig/getPoiId")
    Observable<TdResult<String, Object>> getPoiId(@Query("link") String link);

    @POST("/rest/td/platform/intelligentVideo/qrCodeConfig/clearPublishVideo")
    Observable<TdResult<Object, Object>> clear(@Body Map<String,String> body);



    /**
     * The payload type is Object, so the decoded data has no fixed shape here and callers must
     * inspect it themselves.
     */
    @GET("/rest/td/platform/tanDianTui/getShowStatus")
    Observable<TdResult<Object, Object>> getShowStatus();

    @POST("rest/td/platform/tanDianTui/add")
    Observable<TdResult<Object, Object>> addTanDianTui(@Body Map<String,String> body);

    /**
     * Also relative to the base URL's path, like the add call above; the result is a single
     * TanDianTuiListEntity for the requested page.
     */
    @GET("rest/td/platform/tanDianTui/list")
    Observable<TdResult<TanDianTuiListEntity, Object>> getTanDianTuiList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("rest/td/platform/tanDianTui/getSellerTanDianTuiStatis")
    Observable<TdResult<TanDianTuiStatisEntity, Object>> getSellerTanDianTuiStatis();

    /**
     * This path starts with a slash, so it resolves from the host root even though its neighbours
     * resolve relative to the base path.
     */
    @GET("/rest/td/platform/tanDianTui/videoProducing/list")
    Observable<TdResult<List<MaterialListEntity>, Object>> getListSellerReadyMadeVideo(@Query("tanDianTuiId") String tanDianTuiId);

    /**
     * Relative like add, list and statis; with a base URL whose path is just / the two forms reach
     * the same address.
     */
    @POST("rest/td/platform/tanDianTui/edit")
    Observable<TdResult<Object, Object>> editTanDianTui(@Body Map<String,String> body);




    @GET("/rest/td/platform/invoice/list")
    Observable<TdResult<InvoiceListEntity, Object>> getInvoiceList(@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * Reuses InvoiceListEntity for a single order's details, so the same parsing serves both list
     * and detail responses.
     */
    @GET("/rest/td/platform/invoice/details")
    Observable<TdResult<InvoiceListEntity, Object>> getInvoiceDetail(@Query("ordersId") String ordersId);

    /**
     * Three optional filters; each null one is left out, and the result is a plain List of
     * InvoiceHeadEntity.
     */
    @GET("/rest/td/platform/invoice/title/list")
    Observable<TdResult<List<InvoiceHeadEntity>, Object>> getInvoiceHeadList(@Query("invoiceTitleType") String invoiceTitleType, @Query("invoiceType") String invoiceType, @Query("status") String status);

    @GET("/rest/td/platform/invoice/title/details")
    Observable<TdResult<InvoiceHeadEntity, Object>> getInvoiceHeadDetail(@Query("id") String id);

    /**
     * Plain Map bodies for invoice titles; the keys and their meaning are decided by the calling
     * code that fills each map.
     */
    @POST("/rest/td/platform/invoice/title/edit")
    Observable<TdResult<Object, Object>> addInvoice(@Body Map<String,String> body);

    @POST("/rest/td/platform/invoice/title/change/address")
    Observable<TdResult<Object, Object>> changeAddress(@Body Map<String,String> body);

    @FormUrlEncoded
    @POST("/rest/td/platform/invoice/title/delete")
    Observable<TdResult<Object, Object>> deleteInvoiceHead(@FieldMap Map<String,String> param);

    @POST("/rest/td/platform/invoice/submit")
    Observable<TdResult<Object, Object>> submitInvoice(@Body Map<String,String> body);



    //---------------- 营销活动 ---------------
    @GET("/rest/td/platform/marketing/campaign/basicInfo")
    Observable<TdResult<EventMarketingEntity, Object>> getInfo(@Query("tanDianTuiId") String tanDianTuiId);

    /**
     * Combines a tanDianTuiId filter with the paging pair; only the id can be omitted by passing
     * null.
     */
    @GET("/rest/td/platform/marketing/campaign/dataDetail")
    Observable<TdResult<EventDetailListEntity, Object>> getEventDetailList(@Query("tanDianTuiId") String tanDianTuiId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Save, update, delete and status changes all take a Map body and return an untyped Object
     * payload, so success is read from the TdResult wrapper itself.
     */
    @POST("/rest/td/platform/marketing/campaign/rule/save")
    Observable<TdResult<Object, Object>> saveEventRule(@Body Map<String,String> bean);

    @POST("/rest/td/platform/marketing/campaign/rule/update")
    Observable<TdResult<Object, Object>> editEventRule(@Body Map<String,String> bean);

    @POST("/rest/td/platform/marketing/campaign/rule/delete")
    Observable<TdResult<Object, Object>> deleteRule(@Body Map<String,String> bean);

    @POST("/rest/td/platform/marketing/campaign/edit/status")
    Observable<TdResult<Object, Object>> editStatus(@Body Map<String,String> bean);






    // -------------------- 套餐/会员/兑换码 --------------------------
    @GET("/rest/td/platform/publicity/template/templateCategoryList")
    Observable<TdResult<List<ModelSortListEntity>, Object>> getModelSortList();

    /**
     * Both filters are optional String queries; the result is a plain List of banner entities.
     */
    @GET("/rest/td/platform/publicity/template/publicityPictureList")
    Observable<TdResult<List<UpdatedBannerListEntity>, Object>> getUpdatedBannerList(@Query("id") String id, @Query("businessType") String businessType);

    /**
     * Four query keys, of which type and name drop out when null and the paging pair is always
     * sent.
     */
    @GET("/rest/td/platform/sellerMaterial/listSellerMaterialUsed")
    Observable<TdResult<StreamDetailsEntity, Object>> getStreamDetails(@Query("type") String type, @Query("name") String name, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/rest/td/platform/sellerMaterial/listSellerMaterial")
    Observable<TdResult<List<PackageDetailsEntity>, Object>> getPackageDetails(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The payload type comes from the shared SDK package, so its fields are defined outside this
     * module.
     */
    @GET("/rest/td/platform/balance/info")
    Observable<TdResult<BalanceEntity, Object>> getBalance();

    /**
     * Returns a List of package entries filtered by pckType; a null pckType sends the request with
     * no filter key.
     */
    @GET("/rest/td/platform/package/getPckInfo")
    Observable<TdResult<List<PckInfoEntity>, Object>> getPckInfo(@Query("pckType") String pckType);

    /**
     * getMemberPrice and getRegionGeekGroupQrCode both decode MemberPriceEntity although their
     * paths differ.
     */
    @GET("/rest/td/platform/member/getMemberInfo")
    Observable<TdResult<MemberPriceEntity, Object>> getMemberPrice(@Query("virtualIdentityType") String virtualIdentityType);

    @GET("/rest/td/platform/member/getMemberInfo2")
    Observable<TdResult<EnterVipEntity, Object>> getEnterVipList(@Query("type") String type);

    /**
     * Posts a Map body to the V2 path; the payload is untyped, so the result is judged from the
     * wrapper.
     */
    @POST("/rest/td/platform/member/purchaseMemberV2")
    Observable<TdResult<Object, Object>> buyMember(@Body Map<String, String> bean);

    // ---------------------- 区域聚划算 -------------------------
    @GET("/rest/td/platform/regionGeekGroup/getQrCode")
    Observable<TdResult<MemberPriceEntity, Object>> getRegionGeekGroupQrCode(@Query("basicId") String basicId);

    /**
     * The amount arrives as a String payload, so callers must parse it before comparing it with a
     * numeric withdrawal amount.
     */
    @GET("/rest/td/platform/balance/getMinWithdrawAmount")
    Observable<TdResult<String, Object>> getMinWithdrawAmount();

    /**
     * The withdrawal map is sent as the body; Retrofit rejects a null map before any request is
     * made.
     */
    @POST("/rest/td/platform/balance/withdrawalV2")
    Observable<TdResult<Object, Object>> withdrawal(@Body Map<String,String> param);

    // -------------------------兑换码------------------------
    @GET("/rest/td/platform/redeemCode/getRedeemCodeInfo")
    Observable<TdResult<RedeemCodeInfoEntity, Object>> getRedeemCodeInfo(@Query("redeemCode") String redeemCode);

    /**
     * Reuses RedeemCodeInfoEntity for the paged log, so the same entity covers a single code
     * lookup and the history list.
     */
    @GET("/rest/td/platform/redeemCode/listRedeemLog")
    Observable<TdResult<RedeemCodeInfoEntity, Object>> getRedeemList(@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * The redeem code travels in the body map here, whereas getRedeemCodeInfo sends it as a query
     * value.
     */
    @POST("/rest/td/platform/redeemCode/redeem")
    Observable<TdResult<Object, Object>> redeem(@Body Map<String, String> bean);



    //------------------ 账号安全 --------------------
    @POST("/rest/td/system/user/update/info")
    Observable<TdResult<Object, Object>> updateUserBasic(@Body Map<String, String> bean);

    /**
     * Verification and replacement both post ChangePhoneEntity; nothing in this interface enforces
     * calling one before the other.
     */
    @POST("/rest/td/system/user/modify/mobile/verification")
    Observable<TdResult<Object, Object>> verifyPhone(@Body ChangePhoneEntity bean);

    @POST("/rest/td/system/user/replace/mobile")
    Observable<TdResult<Object, Object>> changePhone(@Body ChangePhoneEntity bean);

    // ---------------------- 接广告赚佣金 --------------------------
    @POST("/rest/td/platform/task/geekApply")
    Observable<TdResult<ApplySuccessEntity, Object>> apply(@Body Map<String, String> bean);

    /**
     * Cancel posts a Map body and returns an untyped payload, unlike apply, which decodes an
     * ApplySuccessEntity.
     */
    @POST("/rest/td/platform/task/geekCancelApplyV2")
    Observable<TdResult<Object,Object>> cancelApply(@Body Map<String, String> bean);

    /**
     * Both query values are Strings, so a null cardId or taskId omits that key rather than sending
     * a default.
     */
    @GET("/rest/td/platform/task/getGeekApplyFansLevelV2")
    Observable<TdResult<List<GeekApplyFansLevelEntity>,Object>> getGeekApplyFansLevel(@Query("cardId") String cardId,@Query("taskId") String taskId);

    /**
     * All four inputs are Strings, including fansNum, so numeric values must be converted to text
     * by the caller.
     */
    @GET("/rest/td/platform/task/getCandidatePrice")
    Observable<TdResult<PriceTagEntity,Object>> getAvgPrice(@Query("fansNum") String fansNum, @Query("platformType") String platformType,@Query("taskMode") String taskMode,@Query("titokGroupLevel") String titokGroupLevel);

    /**
     * Looks up one ServiceUserInfoEntity by basicId; note this path sits under the system prefix,
     * not the platform task prefix of its neighbours.
     */
    @GET("/rest/td/system/user/geek/receive/getServiceUserInfo")
    Observable<TdResult<ServiceUserInfoEntity,Object>> getServiceUserInfo(@Query("basicId") String basicId);
    // ---------------------- 登录 --------------------------
    @POST("/rest/td/system/Authorization/logout/v2")
    Observable<TdResult<Object, Object>> loginOut();

    /**
     * This POST and loginOut above declare no body parameter, so Retrofit sends each with an empty
     * request body.
     */
    @POST("/rest/td/system/Authorization/user/cancellation")
    Observable<TdResult<Object, Object>> logoutAccount();

    // ---------------------- 业务服务 --------------------------
    @GET("data/category/Girl/type/Girl/page/{page}/count/{count}")
    @Headers("Domain-Name:login")
    Observable<TdResult<Object, Object>> getGirlList(@Path("count") int count, @Path("page") int page);

    // ---------------------- 系统消息 --------------------------
    @GET("/rest/td/system/configure/getAppUserMsgSetting")
    Observable<TdResult<SystemMessagesSettingEntity, Object>> getSystemMessagesSetting();

    /**
     * The map's values are typed Object, so the converter encodes each value by its runtime type,
     * letting numbers or booleans be sent without first turning them into strings.
     */
    @POST("/rest/td/system/configure/postAppUserMsgSetting")
    Observable<TdResult<Object, Object>> setSystemMessagesSetting(@Body Map<String, Object> bean);


}
