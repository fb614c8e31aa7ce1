/*
 * Declares the HTTP endpoints of the order module as a Retrofit interface: each method maps to one
 * request, and its arguments become path segments, query parameters or a request body. Each method
 * returns an RxJava Observable of TdResult, whose first type argument is the payload and whose
 * second is left as Object. Retrofit builds the implementation, and the request runs only when a
 * caller subscribes to the Observable. No method depends on another or keeps state, so callers may
 * call them in any order. Paged queries take a page number and a pageSize, and detail queries take
 * an id string.
 */
package com.gallavio.td_order.mvp.model.api.service;

import com.gallavio.td_order.mvp.model.entity.BuyPckEntity;
import com.gallavio.td_order.mvp.model.entity.EasySellerLoginEntity;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderListEntity;
import com.gallavio.td_order.mvp.model.entity.GankItemBean;
import com.gallavio.td_order.mvp.model.entity.InventoryListEntity;
import com.gallavio.td_order.mvp.model.entity.InventoryTopListEntity;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailEntity;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailListEntity;
import com.gallavio.td_order.mvp.model.entity.OfficialTypeEntity;
import com.gallavio.td_order.mvp.model.entity.OrderListEntity;
import com.gallavio.td_order.mvp.model.entity.PackagingListEntity;
import com.gallavio.td_order.mvp.model.entity.ServicesNameEntity;
import com.gallavio.td_order.mvp.model.entity.TaoCanInfoEntity;
import com.gallavio.td_order.mvp.model.entity.TopRecordListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.ReportDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;
import me.jessyan.armscomponent.commonsdk.entity.order.ContractListEntity;
import me.jessyan.armscomponent.commonsdk.entity.order.SubmitApplyBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskProjectListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ToppingEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Covers several groups of endpoints: platform packages and balance, task types and payment,
 * orders seen by the expert ("Geek") and by the merchant ("Main"), mall-order contracts and
 * materials, official reports, and one user-profile update sent with PUT. Most write calls send a
 * Map body, so the interface fixes no field names. Each caller must supply the keys the server
 * expects, and the configured converter serializes the map. Calls that answer with
 * TdResult<Object, Object> carry no typed payload, so callers can only read the outcome that
 * TdResult reports. getGirlList is the one method with a relative path and a Domain-Name header.
 */
public interface OrderService {

    /**
     * 获取图片列表（order 域名）
     */
    @GET("data/category/Girl/type/Girl/page/{page}/count/{count}")
    @Headers({"Domain-Name: order"})
    Observable<TdResult<List<GankItemBean>, Object>> getGirlList(@Path("count") int count,
                                                                 @Path("page") int page);

    /**
     * Fetches the purchasable packages as a plain list, with no paging arguments. The path starts
     * with a slash, so Retrofit resolves it against the host root and drops any path in the base
     * URL. For example, a base ending in /api/v2/ loses that segment, and the request goes to
     * /rest/td/platform/package/list on the same host. Every endpoint after this one follows the
     * same rule. Only getGirlList, whose path has no leading slash, keeps the base path, and it
     * adds the header that picks the order domain.
     */
    @GET("/rest/td/platform/package/list")
    Observable<TdResult<List<TaoCanInfoEntity>, Object>> getTaoCanInfo();


    /**
     * 购买点数
     */
    @POST("/rest/td/platform/package/buyPck")
    Observable<TdResult<WeChat, Object>> buyPck(@Body BuyPckEntity info);

    /**
     * 余额获取
     */
    @GET("/rest/td/platform/balance/info")
    Observable<TdResult<BalanceEntity, Object>> getBalance();

    /**
     * 余额明细-按条件查询
     */
    @GET("/rest/td/platform/balance/item/list")
    Observable<TdResult<TaskProjectListEntity, Object>> getTaskProjectList(@Query("page") int page,
                                                                            @Query("pageSize") int pageSize);


    /**
     * 获取任务类型
     */
    @GET("/rest/td/platform/task/getTaskTypeList")
    Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList();

    /**
     * 订单列表查询(专家版)
     */
    @GET("/rest/td/platform/orders/listGeekOrder")
    Observable<TdResult<ExpertOrderListEntity, Object>> getExpertOrderList(@Query("status") String status,
                                                                            @Query("page") int page,
                                                                            @Query("pageSize") int pageSize);

    /**
     * 订单简单信息
     */
    @GET("/rest/td/platform/orders/listGeekOrderDetail")
    Observable<TdResult<ExpertOrderListEntity, Object>> getExpertOrderDetail(@Query("orderId") String orderId);

    /**
     * 商户端-订单列表查询
     */
    @GET("/rest/td/platform/orders/listMainOrder")
    Observable<TdResult<OrderListEntity, Object>> getMerchantOrderList(@Query("status") String status,
                                                                        @Query("page") int page,
                                                                        @Query("pageSize") int pageSize);


    /**
     * 商户端-订单详情
     */
    @GET("/rest/td/platform/orders/listMainOrderDetail")
    Observable<TdResult<MerchantOrderDetailEntity, Object>> getMerchantOrderDetail(@Query("orderId") String orderId);

    /**
     * 商户端-作品上传审核
     */
    @POST("/rest/td/platform/orders/sellerWorkUploadAudit")
    Observable<TdResult<Object, Object>> sellerWorkUploadAudit(@Body Map<Object, Object> map);

    /**
     * 添加置顶
     */
    @POST("/rest/td/platform/orders/addTopping")
    Observable<TdResult<Object, Object>> addTopping(@Body ToppingEntity bean);

    /**
     * Posts a string-to-string map as the body to add an extra to an order. The interface does not
     * constrain the keys or values, so a missing or misspelled key is caught only by the server.
     * The reply is typed TdResult<Object, Object>, so callers get no typed payload back and can
     * check only the outcome.
     */
    @POST("/rest/td/platform/orders/addExtra")
    Observable<TdResult<Object, Object>> addExtra(@Body Map<String, String> map);

    /**
     * 合同列表接口
     */
    @GET("/rest/td/mall/mallOrder/listContract")
    Observable<TdResult<ContractListEntity, Object>> getContractList(@Query("mallOrderId") String mallOrderId,
                                                                     @Query("page") int page,
                                                                     @Query("pageSize") int pageSize);
    /**
     * 用户的合同列表
     */
    @GET("/rest/td/mall/mallOrder/listContractByAppUserId")
    Observable<TdResult<ContractListEntity, Object>> getContractList2(@Query("page") int page,
                                                                     @Query("pageSize") int pageSize);

    /**
     * 获取合同签署页面的url
     */
    @GET("/rest/td/mall/contract/getContractSignPageUrl")
    Observable<TdResult<String, Object>> getContractSignPageUrl(@Query("contractId") String contractId);


    /**
     * 获取乐享客登录信息
     */
    @GET("/rest/td/platform/orders/getEasySellerLoginInfo")
    Observable<TdResult<EasySellerLoginEntity, Object>> getEasySellerLoginInfo(@Query("orderId") String orderId);


    /**
     * 订单未签到列表Geek
     */
    @GET("/rest/td/platform/orders/listUnSignIn")
    Observable<TdResult<ExpertListEntity, Object>> getExpertList(@Query("dataType") String dataType,
                                                                  @Query("orderId") String orderId,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);


    /**
     * 签到
     */
    @POST("/rest/td/platform/orders/geekSginIn")
    Observable<TdResult<Object, Object>> signIn(@Body Map<String, String> map);

    /**
     * 订单物料服务列表
     */
    @GET("/rest/td/mall/mallOrder/listOrderMaterial")
    Observable<TdResult<List<ServicesNameEntity>, Object>> getServicesNameList(@Query("mallOrderId") String mallOrderId);


    /**
     * 商户-发起上门申请
     */
    @POST("/rest/td/mall/mallOrder/addMaterialApply")
    Observable<TdResult<Object, Object>> submitApply(@Body SubmitApplyBean bean);


    /**
     * 商户-包材物料申申请【积压】
     */
    @GET("/rest/td/mall/mallOrder/listMaterial")
    Observable<TdResult<InventoryTopListEntity, Object>> getInventoryTopList(@Query("mallOrderId") String mallOrderId,
                                                                              @Query("page") int page,
                                                                              @Query("pageSize") int pageSize);

    /**
     * 商户-包材物料申申请【商品】
     */
    @GET("/rest/td/mall/mallOrder/listMaterialApply")
    Observable<TdResult<InventoryListEntity, Object>> getInventoryList(@Query("mallOrderId") String mallOrderId,
                                                                        @Query("page") int page,
                                                                        @Query("pageSize") int pageSize);

    /**
     * 商家 - 是否审核通过 【上门申请】
     */
    @POST("/rest/td/mall/mallOrder/auditMaterialApply")
    Observable<TdResult<Object, Object>> isPass(@Body Map<String, String> map);


    /**
     * 任务支付
     */
    @POST("/rest/td/platform/task/taskPay")
    Observable<TdResult<Object, Object>> taskPay(@Body Map<String, String> map);


    /**
     * 获取包材
     */
    @GET("/rest/td/platform/goods/dosage/package/list")
    Observable<TdResult<PackagingListEntity, Object>> getPackagingList(@Query("page") int page,
                                                                        @Query("pageSize") int pageSize);


    /**
     * 公告类型获取
     */
    @GET("/rest/td/system/official/type/column/list")
    Observable<TdResult<List<OfficialTypeEntity>, Object>> getOfficialTypeList();

    /**
     * 公告【上报】
     */
    @POST("/rest/td/system/official/submit")
    Observable<TdResult<Object, Object>> submitOfficial(@Body Map<String, String> map);

    /**
     * 公告【详情】
     */
    @GET("/rest/td/system/official/details")
    Observable<TdResult<ReportDetailEntity, Object>> getOfficialDetail(@Query("id") String id);


    /**
     * 评论标签获取
     */
    @GET("/rest/td/platform/orders/listCommentLabel")
    Observable<TdResult<List<String>, Object>> getCommentLabelList();

    /**
     * 评价订单
     */
    @POST("/rest/td/platform/orders/comment")
    Observable<TdResult<Object, Object>> evaluateOrder(@Body Map<String, String> map);


    /**
     * 商家-删除订单
     */
    @POST("/rest/td/platform/orders/deleteMainOrder")
    Observable<TdResult<Object, Object>> deleteMainOrder(@Body Map<String, String> map);

    /**
     * 当日打卡签到距离接口
     */
    @GET("/rest/td/platform/orders/getSignInDistances")
    Observable<TdResult<String, Object>> getSignInDistances(@Query("orderId") String orderId,
                                                             @Query("latitude") String latitude,
                                                             @Query("longitude") String longitude);


    /**
     * 作品发布
     */
    @POST("/rest/td/platform/orders/geekPublishWork")
    Observable<TdResult<Object, Object>> geekPublishWork(@Body Map<String, Object> map);

    /**
     * 获取作品上传审核展示信息
     */
    @GET("/rest/td/platform/orders/getWorkUploadAuditShowInfo")
    Observable<TdResult<ExpertListEntity, Object>> getWorkUploadAuditShowInfo(@Query("orderId") String orderId);

    /**
     * 作品上传
     */
    @POST("/rest/td/platform/orders/geekWorkUpload")
    Observable<TdResult<Object, Object>> geekWorkUpload(@Body Map<String, String> map);

    /**
     * 粉丝状态已关注
     */
    @POST("/rest/td/platform/orders/updateTaskGeekFansStatus")
    Observable<TdResult<Object, Object>> updateTaskGeekFansStatus(@Body Map<String, String> map);


    /**
     * 商户-作品发布审核
     */
    @POST("/rest/td/platform/orders/sellerPublishAudit")
    Observable<TdResult<Object, Object>> sellerPublishAudit(@Body Map<String, Object> map);


    /**
     * 待确认达人列表
     */
    @GET("/rest/td/platform/orders/listUnConfirm")
    Observable<TdResult<ExpertListEntity, Object>> getWaitConfirmExpert(@Query("orderId") String orderId,
                                                                         @Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    /**
     * 选择达人
     */
    @POST("/rest/td/platform/orders/pickGeek")
    Observable<TdResult<Object, Object>> pickGeek(@Body Map<String, String> map);


    /**
     * 收益详情
     */
    @GET("/rest/td/platform/orders/benefitGeekApplyListPage")
    Observable<TdResult<MerchantOrderDetailListEntity, Object>> getBenefitGeekApplyListPage(@Query("status") String status,
                                                                                            @Query("id") String id,
                                                                                            @Query("page") int page,
                                                                                            @Query("pageSize") int pageSize);

    /**
     * 置顶设置历史记录
     */
    @GET("/rest/td/platform/orders/listTaskToppingSettingHis")
    Observable<TdResult<List<TopRecordListEntity>, Object>> getTopListHistory(@Query("taskId") String taskId);

    /**
     * 修改用户基础信息
     */
    @PUT("/exp-shop/user/web/modify/user-info/v1")
    Observable<TdResult<Object, Object>> updateUserBasic(@Body Map<String, String> map);

}
