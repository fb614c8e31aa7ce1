/*
 * Declares the Retrofit bindings for the store features: shipping addresses, the cart, orders and
 * their staged payments, goods, reviews and likes, favorites, cases, contract templates, and user
 * or shop info. Every method returns an RxJava Observable of TdResult typed with its payload, so a
 * request is built only when a caller subscribes, and its result or error arrives through that
 * stream. GET methods send their parameters as @Query strings. POST methods send a Map, a list of
 * ids or a SubmitEvaluateEntity as the body, encoded by the converter set on the Retrofit
 * instance.
 */
package com.gallavio.td_store.mvp.model.api.service;

import com.gallavio.td_store.mvp.model.entity.CartEntity;
import com.gallavio.td_store.mvp.model.entity.ConfirmOrderEntity;
import com.gallavio.td_store.mvp.model.entity.EvaluateListEntity;
import com.gallavio.td_store.mvp.model.entity.EvaluateTypeListEntity;
import com.gallavio.td_store.mvp.model.entity.LogisticsListEntity;
import com.gallavio.td_store.mvp.model.entity.OrderCountEntity;
import com.gallavio.td_store.mvp.model.entity.OrderDetailEntity;
import com.gallavio.td_store.mvp.model.entity.OrderListEntity;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.gallavio.td_store.mvp.model.entity.SubmitEvaluateEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.armscomponent.commonsdk.entity.store.GeekPayCardList;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StoreService {

    //极客支付卡列表
    @GET("/rest/td/system/businessCard/listGeekPayCard")
    Observable<TdResult<List<GeekPayCardList>, Object>> getListGeekPayCard();

    //地址列表
    @GET("/rest/td/mall/shippingAddress/list")
    Observable<TdResult<AddressBean, Object>> loadAddressAll(@Query("page") String page, @Query("pageSize") String pageSize);

    //地址详情
    @GET("/rest/td/mall/shippingAddress/detail")
    Observable<TdResult<AddressBean, Object>> getAddressDetail(@Query("id") String id);

    //编辑
    @POST("/rest/td/mall/shippingAddress/edit")
    Observable<TdResult<AddressBean, Object>> editAddress2(@Body Map<String, String> map);

    //编辑
    @POST("/rest/td/mall/mallOrder/updateContact")
    Observable<TdResult<Object, Object>> editAddress(@Body Map<String, String> map);

    //添加
    @POST("/rest/td/mall/shippingAddress/add")
    Observable<TdResult<AddressBean, Object>> addAddress(@Body Map<String, String> map);

    //删除
    @POST("/rest/td/mall/shippingAddress/delete")
    Observable<TdResult<Object, Object>> deleteAddress(@Body Map<String, String> map);


    //购物车列表
    @GET("/rest/td/mall/goods/shopcar/list")
    Observable<TdResult<CartEntity, Object>> getCartList();

    //加入购物车
    @POST("/rest/td/mall/goods/shopcar/add")
    Observable<TdResult<Object, Object>> addCart(@Body Map<String, String> map);

    //删除购物车
    @POST("/rest/td/mall/goods/shopcar/batch/delete")
    Observable<TdResult<Object, Object>> deleteCartList(@Body List<String> map);

    //获取物流
    @GET("/exp-shop/mall/order/logistics")
    Observable<TdResult<LogisticsListEntity, Object>> getLogisticsList(@Query("id") String id);

    //获取订单个数
    @GET("/exp-shop/mall/order/order/count")
    Observable<TdResult<List<OrderCountEntity>, Object>> getOrderCount();

    // 根据状态查出订单
    @GET("/rest/td/mall/mallOrder/listOrders")
    Observable<TdResult<OrderListEntity, Object>> getOrderList(@Query("dimStatus") String status, @Query("page") String page, @Query("pageSize") String pageSize);

    // 根据id查出订单
    @GET("/rest/td/mall/mallOrder/getDetails")
    Observable<TdResult<OrderDetailEntity, Object>> getOrderDetail(@Query("mallOrderId") String id);

    // 取消订单
    @POST("/rest/td/mall/mallOrder/cancelOrder")
    Observable<TdResult<Object, Object>> cancelOrder(@Body Map<String, String> map);

    // 确认收货
    @POST("/exp-shop/mall/order/confirm")
    Observable<TdResult<Object, Object>> confirmReceiving(@Body Map<String, String> map);

    // 删除订单
    @POST("/rest/td/mall/mallOrder/deleteOrder")
    Observable<TdResult<Object, Object>> deleteOrder(@Body Map<String, String> map);

    //获取商品/服务列表
    @GET("/rest/td/mall/goods/guessList")
    Observable<TdResult<ShopListEntity, Object>> getShopList(@Query("page") String page, @Query("pageSize") String pageSize);

    //获取商铺商品/服务列表
    @GET("/exp-shop/mall/goods/user/list/v1")
    Observable<TdResult<ShopListEntity, Object>> getStoreShopList(@Query("type") String type,
                                                                  @Query("sort") String sort,
                                                                  @Query("page") String page,
                                                                  @Query("pageSize") String pageSize,
                                                                  @Query("userId") String userId);

    //商品详情
    @GET("/rest/td/mall/goods/goodsDetails")
    Observable<TdResult<ProductDetailEntity, Object>> getProductDetail(@Query("goodsId") String id);

    /*
     * 查询完整商品属性、库存
     */
    @GET("/rest/td/mall/goods/specificationList")
    Observable<TdResult<List<Sku>, Object>> getSkuList(@Query("goodsId") String id);

    //确认下单页面数据
    @POST("/rest/td/mall/mallOrder/preSubmitOrder")
    Observable<TdResult<ConfirmOrderEntity, Object>> confirmOrder(@Body Map<String, String> map);

    //提交订单
    @POST("/rest/td/mall/mallOrder/submitOrder")
    Observable<TdResult<OrderDetailEntity, Object>> submitOrder(@Body Map<String, String> map);

    //订单分阶段支付
    @POST("/rest/td/mall/mallOrder/orderPay")
    Observable<TdResult<Object, Object>> payOrder(@Body Map<String, String> map);

    //订单分阶段支付尾款
    @POST("/rest/td/mall/mallOrder/orderLastPay")
    Observable<TdResult<Object, Object>> payBalancePaymentOrder(@Body Map<String, String> map);

    //订单支付
    @POST("/exp-shop/mall/order/continue/pay")
    Observable<TdResult<WeChat, Object>> orderPay(@Body Map<String, String> map);

    //商品评价列表
    @GET("/rest/td/mall/goods/comment/list")
    Observable<TdResult<EvaluateListEntity, Object>> getEvaluateList(@Query("goodsId") String id, @Query("labelId") String labelId, @Query("page") String page, @Query("pageSize") String pageSize);

    //商品评价类型列表
    @GET("/exp-shop/mall/comment/label/v1")
    Observable<TdResult<EvaluateTypeListEntity, Object>> getEvaluateTypeList(@Query("goodsId") String id);

    //提交订单整个评价
    @POST("/rest/td/mall/mallOrder/comment")
    Observable<TdResult<Object, Object>> submitEvaluate(@Body SubmitEvaluateEntity entity);

    //添加喜欢
    @POST("/exp-shop/mall/comment/add/fabulous/v1")
    Observable<TdResult<Object, Object>> addLike(@Body Map<String, String> map);

    //取消喜欢
    @POST("/exp-shop/mall/comment/del/fabulous/v1")
    Observable<TdResult<Object, Object>> deleteLike(@Body Map<String, String> map);

    //案例列表
    @GET("/rest/td/system/sellerManagement/common/caseList")
    Observable<TdResult<TaskListEntity, Object>> getCaseList(@Query("goodsId") String goodsId,
                                                             @Query("latitude") String latitude,
                                                             @Query("longitude") String longitude,
                                                             @Query("page") String page,
                                                             @Query("pageSize") String pageSize);

    //获取合同模板页面地址
    @GET("/rest/td/mall/contract/getTemplatePageUrl")
    Observable<TdResult<String, Object>> getTemplatePageUrl(@Query("templateId") String id);

    //获取用户基本信息
    @GET("/exp-shop/user/web/query/user-info/v1")
    Observable<TdResult<UserBasicEntity, Object>> getUserBasic();

    //收藏列表
    @GET("/exp-shop/mall/goods/favorites/list/v1")
    Observable<TdResult<ShopListEntity, Object>> getCollectShopList(@Query("page") String page, @Query("pageSize") String pageSize);

    //添加收藏
    @POST("/rest/td/mall/goods/add/favorites")
    Observable<TdResult<Object, Object>> addCollect(@Body Map<String, String> map);

    //删除收藏
    @POST("/rest/td/mall/goods/del/favorites")
    Observable<TdResult<Object, Object>> deleteCollect(@Body Map<String, String> map);

    //获取个人中心店铺版信息
    @GET("/exp-shop/mall/user/info/v1")
    Observable<TdResult<StoreInfoEntity, Object>> getStoreInfo(@Query("userId") String id);

    //订单完成
    @POST("/rest/td/mall/mallOrder/finish")
    Observable<TdResult<Object, Object>> finishOrder(@Body Map<String, String> map);

}
