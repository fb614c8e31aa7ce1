/*
 * Retrofit interface for the app's backend HTTP endpoints, with one method per path. Each call
 * returns an RxJava Observable that sends the request only when subscribed. Every method except
 * setUMToken wraps the response in TdResult, with the payload type as its first type argument.
 * Arguments travel as query strings on GET, as form fields where @FormUrlEncoded is declared, or
 * as a request body via @Body, serialized by whichever converter the Retrofit instance is built
 * with.
 */
package me.jessyan.armscomponent.commonres.services;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.SchemeEntity;
import me.jessyan.armscomponent.commonsdk.entity.StartPageEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.VersionInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.mine.AgentUserInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.ConstantInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.IntelligentVideoRewardDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.OuterGroupUserStatisEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.RechargeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.ThisBalanceEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UnreadTotalEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.ValidityListEntity;
import me.jessyan.armscomponent.commonsdk.entity.order.BreakRuleIdEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.CustomerServiceInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ToppingEntity;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation from these annotations. Because each path starts with a
 * slash, it resolves against the host root of the base URL, replacing any path segment the base
 * URL carries.
 */
public interface ApiService {

    /***生成小程序二维码***/
    @GET("/rest/td/system/wechat/generate/qr/code")
    Observable<TdResult<String, Object>> getMiniProgramCode(@Query("id") String id,
                                                            @Query("page") String page,
                                                            @Query("shareStatus") String shareStatus,
                                                            @Query("type") String type);

    /**
     * 判断是否绑定商户
     */
    @GET("/rest/td/agent/user/findByAgentName")
    Observable<TdResult<String, Object>> isConfirm(@Query("id") String id);

    /**
     * 手动绑定商户
     */
    @FormUrlEncoded
    @POST("/rest/td/agent/user/binding")
    Observable<TdResult<Object, Object>> confirm(@FieldMap Map<String, String> map);

    /**
     * 首页 获取工作通知
     **/
    @GET("/rest/td/system/sellerManagement/getWorkFinishInfo")
    Observable<TdResult<ConstantInfoEntity, Object>> getWorkFinishInfo();

    /**
     * 获取商户名片
     */
    @GET("/rest/td/system/businessCard/getSellerApply")
    Observable<TdResult<List<NameCardListEntity>, Object>> getMerchantCardList();

    /**
     * 一级分类
     **/
    @GET("/rest/td/system/sellerManagement/common/categoryList")
    Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(
            @Query("pid") String pid);

    @GET("/rest/td/mall/goods/common/listSellerCategory")
    Observable<TdResult<List<ReclassifyListEntity>, Object>> getListSellerCategory(
            @Query("showType") String showType);

    /**
     * 获取分类列表
     **/
    @GET("/rest/td/system/sellerManagement/common/categoryList2")
    Observable<TdResult<List<ReclassifyListEntity>, Object>> getAllSort();

    /**
     * 二维码
     **/
    @GET("/rest/td/platform/regionGeekGroup/getQrCode")
    Observable<TdResult<GeekStatusEntity, Object>> getQrCode(@Query("basicId") String id);

    /**
     * 工坊 计费
     */
    @GET("/rest/td/platform/goods/counting/list")
    Observable<TdResult<RechargeListEntity, Object>> getRechargeList(@Query("page") int page,
                                                                     @Query("pageSize") int pageSize);

    //---------------------获取/店客宝接口----------------------

    /**
     * 查询等级数量
     **/
    @GET("/rest/td/system/businessCard/listTitokGroupLevel")
    Observable<TdResult<List<GroupGradeListEntity>, Object>> getGroupGradeList();

    /**
     * 开通店客宝
     **/
    @FormUrlEncoded
    @POST("/rest/td/system/businessCard/addFormulate")
    Observable<TdResult<Object, Object>> addFormulate(
            @FieldMap Map<String, String> map);

    /**
     * Takes four query values; any of them passed as null is omitted from the URL rather than sent
     * as an empty value.
     */
    @GET("/rest/td/system/intelligentVideo/common/getIntelligentVideoRewardDetail")
    Observable<TdResult<IntelligentVideoRewardDetailEntity, Object>> getIntelligentVideoRewardDetail(@Query(
            "appUserId") String appUserId,
                                                                                                     @Query(
                                                                                                             "phone") String phone,
                                                                                                     @Query(
                                                                                                             "type") String type,
                                                                                                     @Query(
                                                                                                             "wechatOpenId") String wechatOpenId);

    /**
     * 打赏
     **/
    @POST("/rest/td/platform/balance/recharge")
    Observable<TdResult<WeChat, Object>> toPay
    (@Body Map<String, Object> map);

    //---------------------极客坊接口----------------------

    /**
     * 查询当前用户身份
     **/
    @GET("/rest/td/system/user/getGeekStatus")
    Observable<TdResult<GeekStatusEntity, Object>> getGeekStatus();

    /**
     * 获取用户基本信息
     **/
    @GET("/rest/td/system/user/info")
    Observable<TdResult<UserBasicEntity, Object>> getUserBasic();

    /**
     * 获取当前余额
     **/
    @GET("/rest/td/platform/balance/countingBalanceSum")
    Observable<TdResult<ThisBalanceEntity, Object>> getThisBalance();

    /**
     * 获取客服二维码
     **/
    @GET("/rest/td/system/configure/common/getCustomerServiceQrCode")
    Observable<TdResult<GeekStatusEntity, Object>> getCustomerServiceQrCode(@Query("type") int type);

    /**
     * 版本更新
     **/
    @GET("/rest/td/system/app/version/get/version/v1")
    Observable<TdResult<VersionInfoEntity, Object>> getVersionUpDateInfo(@Query("productType") String productType);

    /**
     * 新手教程
     **/
    @GET("/rest/td/platform/article/getArticleDetail")
    Observable<TdResult<BellListEntity, Object>> getArticleDetail(@Query("id") String id);

    @POST("/rest/td/platform/orders/getSellerOrderCancelAmount")
    Observable<TdResult<BreakRuleIdEntity, Object>> getSellerOrderCancelAmount(
            @Body Map<String, String> map);

    /**
     * 服务状态开启关闭
     **/
    @GET("/rest/td/platform/member/compulsory")
    Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory();

    /**
     * 打赏说明
     **/
    @GET("/rest/td/system/configure/common/getConts")
    Observable<TdResult<ConstantInfoEntity, Object>> getConstantInfo();

    /**
     * 回执
     **/
    @POST("/rest/td/system/message/read")
    Observable<TdResult<Object, Object>> setRead(
            @Body List<String> list);

    //---------------------商城接口----------------------

    /**
     * 客服信息
     **/
    @GET("/rest/td/system/configure/getCustomerServiceInfo")
    Observable<TdResult<CustomerServiceInfoEntity, Object>> getCustomerServiceInfo();

    /**
     * POST with neither body nor parameters; the payload is typed only as Object, so any content
     * comes back without a declared shape.
     */
    @POST("/rest/td/system/user/updateHomePageStatus")
    Observable<TdResult<Object, Object>> updateHomePageStatus();

    /**
     * 商城跳转
     */
    @GET("/rest/td/system/wechat/scheme")
    Observable<TdResult<SchemeEntity, Object>> getScheme(
            @Query("jumpWxa") String jumpWxa);

    /***获取推广二维码**/
    @GET("/rest/td/platform/marketing/campaign/getMarketingCampaignQrCode")
    Observable<TdResult<String, Object>> getMarketingCampaignQrCode(
            @Query("tanDianTuiId") String tanDianTuiId,
            @Query("page") String page,
            @Query("type") String type);

    /**
     * 上架推广 选择虚拟定价好物
     */
    @POST("/rest/td/platform/marketing/campaign/common/apply")
    Observable<TdResult<Object, Object>> applyTDT(@Body Map<String, String> map);

    /**
     * 撤回
     */
    @POST("/rest/td/platform/marketing/campaign/common/cancelApply")
    Observable<TdResult<Boolean, Object>> cancelApplyTDT(@Body Map<String, String> map);

    /**
     * Form-encoded POST and the only method here whose response is not wrapped in TdResult, so
     * subscribers receive a raw Object. Retrofit rejects a null key or value in the field map.
     */
    @FormUrlEncoded
    @POST("/rest/td/system/Authorization/login/youMongToken")
    Observable<Object> setUMToken(@FieldMap Map<String, String> map);

    /**
     * Same body type and WeChat payload as toPay, but posted to the formulate recharge path.
     */
    @POST("/rest/td/platform/balance/formulate/recharge")
    Observable<TdResult<WeChat, Object>> toCustomPay
            (@Body Map<String, Object> map);

    /**
     * Takes no parameters; the whole payload is an UnreadTotalEntity.
     */
    @GET("/rest/td/system/message/read/count/v2")
    Observable<TdResult<UnreadTotalEntity, Object>> getUnreadTotal();

    /**
     * The body map has Object values, so mixed value types reach the converter; the response
     * carries the same WeChat entity as the payment calls.
     */
    @POST("/rest/td/platform/article/unLock")
    Observable<TdResult<WeChat, Object>> videoUnLock(@Body Map<String, Object> map
    );

    /**
     * Takes no parameters and returns an AgentUserInfoEntity payload.
     */
    @GET("/rest/td/system/user/agentUserInfo")
    Observable<TdResult<AgentUserInfoEntity, Object>> getAgentUserInfo();

    /**
     * Both position and taskId are dropped from the query string when passed as null, so either
     * can be left out.
     */
    @GET("/rest/td/platform/task/listToppingUsing")
    Observable<TdResult<ToppingEntity, Object>> getToppingList(@Query("position") String position
            , @Query("taskId") String taskId
    );

    //极客详情
    @GET("/rest/td/mall/goods/common/listGeekPayCardGoodsId")
    Observable<TdResult<GoodsListEntity, Object>> getGeekPayCardGoodsId();

    /**
     * The payload is a list of ValidityListEntity rather than a single entity.
     */
    @GET("/rest/td/mall/mallOrder/listGeekPayCardMallOrderMaterial")
    Observable<TdResult<List<ValidityListEntity>, Object>> getGeekPayCardMallOrderMaterial();

    /**
     * The map is sent as the request body through the configured converter, not form-encoded, so
     * its values must be strings.
     */
    @POST("/rest/td/system/businessCard/bindGeekPayCardMallOrder")
    Observable<TdResult<Object, Object>> bindGeekPayCardMallOrder(@Body Map<String, String> bodyParam);

    /**
     * The Java parameter is named storeId, but it is sent under the sellerManagementId query key;
     * only the annotation's name reaches the server.
     */
    @GET("/rest/td/system/sellerManagement/checkExistsDaRenTui")
    Observable<TdResult<Object, Object>> checkExistsDaRenTui(
            @Query("sellerManagementId") String storeId
    );

    /**
     * Single query value type; the payload is a GoodsLowestPriceEntity.
     */
    @GET("/rest/td/mall/goods/common/section/getLowestPrice")
    Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(
            @Query("type") String type
    );

    //根据定位城市名称获取城市Code
    @GET("/rest/td/system/configure/common/getLocateCityInfo")
    Observable<TdResult<CityEntity, Object>> getCityCode(
            @Query("locateCity") String cityName
    );

    /**
     * 获取取消服务理由列表
     */
    @GET("/rest/td/platform/orders/listCancelReason")
    Observable<TdResult<List<String>, Object>> getCancelReasonList();

    /**
     * 商家取消订单
     */
    @POST("/rest/td/platform/orders/sellerCancelOrder")
    Observable<TdResult<Object, Object>> sellerCancelOrder(
            @Body Map<String, String> bodyMap
    );

    /**
     * Counterpart of sellerCancelOrder on its own path, taking the same body map and returning an
     * untyped result.
     */
    @POST("/rest/td/platform/orders/geekCancelOrder")
    Observable<TdResult<Object, Object>> geekCancelOrder(
            @Body Map<String, String> bodyMap
    );

    /**
     * 金币任务点击下载成功接口
     */
    @POST("/rest/td/platform/tanDianTui/videoProducing/downloaded")
    Observable<TdResult<Object, Object>> downloaded(@Body Map<String, Object> paramMap);

    /**
     * 获取外部群组用户统计
     */
    @GET("/rest/td/system/registration/invited/getOuterGroupUserStatis")
    Observable<TdResult<OuterGroupUserStatisEntity, Object>> getOuterGroupUserStatis();

    /**
     * 获取邀请码
     */
    @GET("/rest/td/system/registration/invited/mini/code")
    Observable<TdResult<String, Object>> getInviteCode();

    /**
     * 获取启动页
     */
    @GET("/rest/td/system/configure/common/getStartPage")
    Observable<TdResult<StartPageEntity, Object>> getStartPage();
}
